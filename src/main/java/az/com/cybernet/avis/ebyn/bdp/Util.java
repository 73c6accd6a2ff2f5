/*
 * Shared helpers for the declaration screens: moving the genel part's three blocks between form
 * beans, plain public-field beans and XML, parsing numbers, reading property resources, adding row
 * toolbars to tables, and storing record lists by Java serialization. The block beans' script
 * functions get and load are the bridge. getBeyannameGenel and getUcBilgi call get, and
 * loadBeyannameGenel(bg, ...) calls load. toXML and loadBeyannameGenel(Element) write and read the
 * same idare, kimlik and beyanname tags by reflecting over public instance fields.
 */
package az.com.cybernet.avis.ebyn.bdp;

import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.LookupList;
import com.cs.uid.renderer.java.components.TableWrapper;
import com.cs.util.XMLUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;

import org.w3c.dom.Element;

/** The helpers that the declaration screens share. */
public class Util {

	/** The three blocks of a declaration's genel part. */
	public static class BeyannameGenel {
		public IdariBilgiler idare = new IdariBilgiler();
		public KimlikBilgileri kimlik = new KimlikBilgileri();
		public BeyannameBilgileri beyanname = new BeyannameBilgileri();

		public String toXML(String indent) throws Exception {
			StringBuilder x = new StringBuilder(indent + "<genel>\n");
			// Blocks are written as idare, kimlik, beyanname, the same tags that
			// loadBeyannameGenel(Element) reads back.
			block(x, indent + "\t", "idare", idare);
			block(x, indent + "\t", "kimlik", kimlik);
			block(x, indent + "\t", "beyanname", beyanname);
			return x.append(indent).append("</genel>\n").toString();
		}

		/** Declarations come only from this program here, never from the tax service's EVDO. */
		public boolean isFromEVDO() {
			return false;
		}
	}

	/** What a declaration's file name is made of. */
	public static class UcBilgi {
		public String vergiNo;
		public String vdKodu;
		public String donem;
	}

	/**
	 * Collects the public non-static fields, inherited ones included, so adding a public field to
	 * a block bean adds an element to its XML; Class.getFields promises no order, so element order
	 * within a block is not fixed.
	 */
	private static List<Field> fields(Object o) {
		List<Field> list = new ArrayList<Field>();
		for (Field f : o.getClass().getFields())
			if (!Modifier.isStatic(f.getModifiers()))
				list.add(f);
		return list;
	}

	private static void block(StringBuilder x, String indent, String tag, Object o) throws Exception {
		x.append(indent).append('<').append(tag).append(">\n");
		for (Field f : fields(o))
			if (f.get(o) != null)
				x.append(indent).append("\t<").append(f.getName()).append('>').append(XmlUtil.escape(f.get(o)))
						.append("</").append(f.getName()).append(">\n");
		x.append(indent).append("</").append(tag).append(">\n");
	}

	/**
	 * Fields whose element is missing keep the bean's current values, and so does every field when
	 * genel or the block is null.
	 */
	private static void readBlock(Element genel, String tag, Object o) throws Exception {
		Element b = genel == null ? null : XMLUtils.getElementByTagName(genel, tag);
		for (Field f : fields(o)) {
			Element e = b == null ? null : XMLUtils.getElementByTagName(b, f.getName());
			if (e != null)
				f.set(o, e.getTextContent());
		}
	}

	/** A number from a cell or field; "" and null are 0. */
	public static BigDecimal bd(Object x) {
		// Blank and null give zero and a BigDecimal is returned as is; anything else goes through
		// toString and trim, so " 12.50 " gives 12.50 and non-numeric text throws
		// NumberFormatException.
		if (x == null || x.toString().trim().length() == 0)
			return BigDecimal.ZERO;
		return x instanceof BigDecimal ? (BigDecimal) x : new BigDecimal(x.toString().trim());
	}

	public static LookupList getLookupList(String file, String tag, String key) throws Exception {
		return new LookupList(file, tag, key, null);
	}

	public static String getProperty(String file, String key) throws Exception {
		// Loads the whole classpath resource on each call and returns the key's value, or null
		// when the key is absent.
		Properties p = new Properties();
		InputStream in = Util.class.getClassLoader().getResourceAsStream(file);
		try {
			p.load(in);
		} finally {
			in.close();
		}
		return p.getProperty(key);
	}

	/** Tables that the bean has not bound as sabitSatirliTablo_name get buttons to add and delete rows. */
	public static void tablolaraToolbarEkle(ComponentWrapper bean) {
		tablolar(bean, bean.getComponent());
	}

	/**
	 * Walks the component tree depth first; a scroll pane whose view is a JTable is handled here
	 * and not descended into.
	 */
	private static void tablolar(ComponentWrapper bean, Component c) {
		if (c instanceof JScrollPane && ((JScrollPane) c).getViewport().getView() instanceof JTable) {
			JScrollPane pane = (JScrollPane) c;
			// The JTable's client property keyed by ComponentWrapper.class is taken as its
			// TableWrapper.
			final TableWrapper table = (TableWrapper) ((JTable) pane.getViewport().getView())
					.getClientProperty(ComponentWrapper.class);
			if (bean.getNamedObject("sabitSatirliTablo_" + table.getName()) != null)
				return;
			JToolBar bar = new JToolBar();
			bar.setFloatable(false);
			bar.add(new AbstractAction("+") {
				public void actionPerformed(ActionEvent e) {
					table.addRow();
				}
			});
			bar.add(new AbstractAction("-") {
				public void actionPerformed(ActionEvent e) {
					// With no row selected, getSelectedRow is below zero and the button does
					// nothing.
					if (table.getSelectedRow() >= 0)
						table.deleteRow(table.getSelectedRow());
				}
			});
			// The bar takes the top 24 pixels of the pane's old bounds and the pane shrinks by as
			// much: a pane at y=100 with height 200 ends at y=124 with height 176, under a bar at
			// y=100.
			Rectangle b = pane.getBounds();
			bar.setBounds(b.x, b.y, b.width, 24);
			pane.setBounds(b.x, b.y + 24, b.width, b.height - 24);
			// The bar joins the pane's own parent, beside the pane.
			pane.getParent().add(bar);
			return;
		}
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				tablolar(bean, child);
	}

	public static boolean beyanimYokIsaretli(ComponentWrapper bean) throws Exception {
		return Boolean.TRUE.equals(bean.executeScriptFunction("beyanimYokIsaretli", new Object[0]));
	}

	public static BeyannameGenel getBeyannameGenel(ComponentWrapper idare, ComponentWrapper kimlik,
			ComponentWrapper beyanname, Object unused1, Object unused2) throws Exception {
		BeyannameGenel bg = new BeyannameGenel();
		// Each block bean's script get builds its bean; the casts need the scripts to return
		// IdariBilgiler and KimlikBilgileri objects.
		bg.idare = (IdariBilgiler) idare.executeScriptFunction("get", new Object[0]);
		bg.kimlik = (KimlikBilgileri) kimlik.executeScriptFunction("get", new Object[0]);
		bg.beyanname = getBeyannameBilgileri(beyanname);
		return bg;
	}

	public static BeyannameGenel loadBeyannameGenel(Element genel) throws Exception {
		BeyannameGenel bg = new BeyannameGenel();
		readBlock(genel, "idare", bg.idare);
		readBlock(genel, "kimlik", bg.kimlik);
		readBlock(genel, "beyanname", bg.beyanname);
		return bg;
	}

	/** Loads the three blocks, İdarə first, so that a form learns the year before its ozel part loads. */
	public static void loadBeyannameGenel(BeyannameGenel bg, ComponentWrapper idare, ComponentWrapper kimlik,
			ComponentWrapper beyanname, Object unused1, Object unused2) throws Exception {
		idare.executeScriptFunction("load", new Object[] { bg.idare });
		kimlik.executeScriptFunction("load", new Object[] { bg.kimlik });
		beyanname.executeScriptFunction("load", new Object[] { bg.beyanname });
	}

	public static UcBilgi getUcBilgi(ComponentWrapper idare, ComponentWrapper kimlik) throws Exception {
		IdariBilgiler ib = (IdariBilgiler) idare.executeScriptFunction("get", new Object[0]);
		UcBilgi ub = new UcBilgi();
		ub.vergiNo = ((KimlikBilgileri) kimlik.executeScriptFunction("get", new Object[0])).vkn;
		ub.vdKodu = ib.vdKodu;
		// Year and quarter are joined with a dash, then everything but letters, digits and dashes
		// is removed, so il " 12 " and rub "3" give "12-3", and a null il gives "null-3".
		ub.donem = (ib.il + "-" + ib.rub).replaceAll("[^0-9A-Za-z-]", "");
		return ub;
	}

	public static BeyannameBilgileri getBeyannameBilgileri(ComponentWrapper bean) throws Exception {
		return (BeyannameBilgileri) bean.executeScriptFunction("get", new Object[0]);
	}

	@SuppressWarnings("unchecked")
	public static <T> List<T> readRecords(File file) {
		// A missing file means no records yet, so a new modifiable list is returned for callers to
		// add to.
		if (!file.exists())
			return new ArrayList<T>();
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
			try {
				return (List<T>) in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Any read or class failure, including a corrupt file, is rethrown as an unchecked
			// IllegalStateException that keeps the cause.
			throw new IllegalStateException("Cannot read " + file, e);
		}
	}

	public static void writeRecords(File file, List<?> records) throws Exception {
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
		try {
			// Copying into an ArrayList stores a serializable list type whatever List the caller
			// passed, though its elements must still be Serializable.
			out.writeObject(new ArrayList<Object>(records));
		} finally {
			out.close();
		}
	}
}
