/*
 * Builds a modal dialog that lists stored records in a three-column, read-only table and shows the
 * selected one in a detail bean underneath, with Save and Delete buttons. The Java side creates
 * each component and attaches it to its parent, sets the focus order, and binds events to script
 * functions by name. The script lives in a static string, is compiled once per class, and is bound
 * to each dialog's scope. The script keeps the loaded list in a global array whose positions match
 * the table rows. It reloads the table after every save or delete.
 */
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.DialogWrapper;
import com.cs.uid.renderer.java.components.event.InitEvent;
import com.cs.uid.renderer.java.runtime.FocusControlPolicy;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;
import com.cs.uid.renderer.java.runtime.UIRunTime;

import javax.swing.JComponent;

import org.mozilla.javascript.Script;

public class duzenleyenbilgileridlg extends DialogWrapper {
	static Script staticUIScript = null;
	public static String scriptCode = null;
	public static StringBuffer scriptCodeSB = new StringBuffer();
	public ComponentWrapper ScrollPane1 = null;
	public ComponentWrapper tblDuzenleyenler = null;
	public ComponentWrapper colVergiNo = null;
	public ComponentWrapper colAdi = null;
	public ComponentWrapper colSoyadi = null;
	public ComponentWrapper btnKaydet = null;
	public ComponentWrapper btnSil = null;
	public ComponentWrapper beanDuzenleyenBilgileri = null;
	
	public void doInitthis() throws Exception
	{
		// All dialog settings are passed as text pairs, and the init listener points at the
		// script's this_init by name.
		this.setPropertyAsText("modal", "true");
		this.setPropertyAsText("size", "580,494");
		this.setPropertyAsText("title", "Kay\u0131tl\u0131 D\u00fczenleyen Bilgileri");
		this.addUIEventListener("init", UIRunTime.newEA(this, "this_init"));
	}
	
	public void doInitScrollPane1() throws Exception
	{
		// ScrollPane1 must exist before doInittblDuzenleyenler runs, because the table is added to
		// it; init calls the two in that order.
		ScrollPane1 = ComponentWrapper.create("ScrollPane");
		ScrollPane1.setName("ScrollPane1");
		ScrollPane1.setPropertyAsText("bounds", "5,5,565,268");
		
		// prepared function of ScrollPane1		
		ScrollPane1.prepared();
		this.addChild(ScrollPane1);
	}
	
	public void doInittblDuzenleyenler() throws Exception
	{
		tblDuzenleyenler = ComponentWrapper.create("Table");
		tblDuzenleyenler.setName("tblDuzenleyenler");
		tblDuzenleyenler.setPropertyAsText("tabOrder", "1");
		// tblDuzenleyenler_selChanged only calls loadDetails, which returns at once while load has
		// its loading flag set, so refilling the table does not push half-built rows into the
		// bean.
		tblDuzenleyenler.addUIEventListener("selChanged", UIRunTime.newEA(this, "tblDuzenleyenler_selChanged"));
		
		// prepared function of tblDuzenleyenler		
		tblDuzenleyenler.prepared();
		ScrollPane1.addChild(tblDuzenleyenler);
	}
	
	public void doInitcolVergiNo() throws Exception
	{
		// The script writes vkn to column 0, adi to 1 and soyadi to 2, which matches the order in
		// which these three columns are added. btnSil reads column 0 to get the key for
		// deleteDuzenleyen.
		colVergiNo = ComponentWrapper.create("TableColumn");
		colVergiNo.setName("colVergiNo");
		colVergiNo.setPropertyAsText("headerText", "VOEN");
		// All three columns are read-only; a record is changed in beanDuzenleyenBilgileri and
		// stored by save, not edited in the table cells.
		colVergiNo.setPropertyAsText("readOnly", "true");
		colVergiNo.setPropertyAsText("type", "EDIT,MASKED,9999999999");
		colVergiNo.setPropertyAsText("width", "90");
		
		// prepared function of colVergiNo		
		colVergiNo.prepared();
		tblDuzenleyenler.addChild(colVergiNo);
	}
	
	public void doInitcolAdi() throws Exception
	{
		colAdi = ComponentWrapper.create("TableColumn");
		colAdi.setName("colAdi");
		colAdi.setPropertyAsText("headerText", "Ad\u0131 (Unvan\u0131)");
		colAdi.setPropertyAsText("readOnly", "true");
		colAdi.setPropertyAsText("width", "187");
		
		// prepared function of colAdi		
		colAdi.prepared();
		tblDuzenleyenler.addChild(colAdi);
	}
	
	public void doInitcolSoyadi() throws Exception
	{
		colSoyadi = ComponentWrapper.create("TableColumn");
		colSoyadi.setName("colSoyadi");
		colSoyadi.setPropertyAsText("headerText", "Soyad\u0131 (Unvan\u0131n Devam\u0131)");
		colSoyadi.setPropertyAsText("readOnly", "true");
		colSoyadi.setPropertyAsText("width", "185");
		
		// prepared function of colSoyadi		
		colSoyadi.prepared();
		tblDuzenleyenler.addChild(colSoyadi);
	}
	
	public void doInitbtnKaydet() throws Exception
	{
		btnKaydet = ComponentWrapper.create("Button");
		btnKaydet.setName("btnKaydet");
		btnKaydet.setPropertyAsText("bounds", "218,467,46,24");
		btnKaydet.setPropertyAsText("tabOrder", "29");
		btnKaydet.setPropertyAsText("text", "Qeyd");
		// save first calls eb.control(this), which this_init linked to the bean through eb.bc. It
		// returns without storing anything when that check is false. It then reads the record from
		// the bean's get function, stores it with setDuzenleyen and reloads the table.
		btnKaydet.addUIEventListener("clicked", UIRunTime.newEA(this, "btnKaydet_clicked"));
		
		// prepared function of btnKaydet		
		btnKaydet.prepared();
		this.addChild(btnKaydet);
	}
	
	public void doInitbtnSil() throws Exception
	{
		btnSil = ComponentWrapper.create("Button");
		btnSil.setName("btnSil");
		btnSil.setPropertyAsText("bounds", "214,273,46,24");
		btnSil.setPropertyAsText("tabOrder", "28");
		btnSil.setPropertyAsText("text", "Sil");
		// btnSil_clicked does nothing when selectedRow is -1. After a delete it reloads and
		// refreshes the details, then restores the old row index unless the table is empty.
		btnSil.addUIEventListener("clicked", UIRunTime.newEA(this, "btnSil_clicked"));
		
		// prepared function of btnSil		
		btnSil.prepared();
		this.addChild(btnSil);
	}
	
	public void doInitbeanDuzenleyenBilgileri() throws Exception
	{
		// The script calls showYukleButton, clear, load and get on this bean by name through
		// executeScriptFunction. Whatever the descriptor defines must provide those functions, and
		// load takes a record from the list while get returns one.
		beanDuzenleyenBilgileri = ComponentWrapper.create("bean:file:/C:/btp/azKimlikBilgileriBean.xml");
		beanDuzenleyenBilgileri.setName("beanDuzenleyenBilgileri");
		beanDuzenleyenBilgileri.setPropertyAsText("bounds", "6,298,565,165");
		beanDuzenleyenBilgileri.setPropertyAsText("size", "565,165");
		
		// prepared function of beanDuzenleyenBilgileri		
		beanDuzenleyenBilgileri.prepared();
		this.addChild(beanDuzenleyenBilgileri);
	}
	
	public void init() throws Exception
	{
		// super.init runs before anything else so the base dialog is ready before properties and
		// children are added.
		super.init();
		this.setURL(ScriptRunTime.urlFromString("file:///c:/ebyn/"));
		// The script environment pushed here is popped in the finally block, so an exception from
		// any step below still removes it.
		ScriptRunTime.pushSE(this);
		try
		{
			// child component initialization
			doInitthis();
			doInitScrollPane1();
			doInittblDuzenleyenler();
			doInitcolVergiNo();
			doInitcolAdi();
			doInitcolSoyadi();
			doInitbtnKaydet();
			doInitbtnSil();
			doInitbeanDuzenleyenBilgileri();
			// makeTabOrder dereferences tblDuzenleyenler, btnSil and btnKaydet, so it must follow
			// their doInit calls or it fails with a NullPointerException.
			makeTabOrder();
			// After setInited the script is compiled if needed and bound to this dialog's scope,
			// and then this_init runs. this_init hides the bean's load button, links the bean for
			// validation, and calls load and then loadDetails. loadDetails runs separately because
			// it is ignored while load is running.
			setInited();
			
			// compile script if necessary
			compileScript();
			
			// initialize script
			initScript();
			// call init handler
			this.executeScriptFunction("this_init", new Object[] { new InitEvent(this) });
			}
		 finally { ScriptRunTime.popSE(); }
	}
	
	/**
	 * Runs once at class load, before any static method such as compileScript can be called, so
	 * scriptCode is always set when it is compiled.
	 */
	static 
	{
		// The script text keeps newlines and quotes as the character references &#10; and &#34;.
		// In save, the saved record is found again by object identity (==) against the freshly
		// reloaded list, so the selection moves to it only if getDuzenleyen returns the same
		// instance that the list holds. In btnSil_clicked, when the last row is deleted the index
		// is reduced by one. For example, deleting row 2 of 3 leaves rowCount 2, so index becomes
		// 1.
		scriptCodeSB.append("var ebc = Packages.az.com.cybernet.avis.ebyn.bdp.EntityBag;&#10;var eb;&#10;&#10;var bdpp = Packages.az.com.cybernet.avis.ebyn.bdp;&#10;var duzenleyenler;&#10;var loading = false;&#10;&#10;function this_init(event)&#10;{&#10;\teb = ebc.eb();&#10;&#10;\t// bean ustundeki yukle dugmesini saklayalim&#10;\tvar params = new Array(1);&#10;\t&#10;\tparams[0] = false;&#10;\tbeanDuzenleyenBilgileri.executeScriptFunction(&#34;showYukleButton&#34;, params);&#10;\t&#10;\t// kontroller&#10;\teb.bc(beanDuzenleyenBilgileri);&#10;&#10;\tload();&#10;\tloadDetails();&#10;}&#10;&#10;function btnKaydet_clicked(event)&#10;{&#10;\tsave();&#10;}&#10;&#10;function clear()&#10;{&#10;\tvar params = new Array(0);&#10;\t&#10;\tbeanDuzenleyenBilgileri.executeScriptFunction(&#34;clear&#34;, params);&#10;}&#10;&#10;function load()&#10;{&#10;\tloading = true;&#10;\t&#10;\tvar i;&#10;\tvar m = bdpp.KayitliBilgiler.getDuzenleyenler();&#10;\tduzenleyenler = m;&#10;\tvar t = tblDuzenleyenler;&#10;\t&#10;\tt.clear();&#10;\t&#10;\tfor (i = 0; i < m.length; i++)&#10;\t{&#10;\t\tt.addRow();&#10;\t\tt.setData(i, 0, m[i].vkn);&#10;\t\tt.setData(i, 1, m[i].adi);&#10;\t\tt.setData(i, 2, m[i].soyadi);&#10;\t}&#10;\tif (m.length > 0)&#10;\t\tt.selectedRow = 0;&#10;\tloading = false;&#10;}&#10;&#10;function loadDetails()&#10;{&#10;\tif (loading)&#10;\t\treturn;&#10;\tif (tblDuzenleyenler.selectedRow == -1)&#10;\t{&#10;\t\tclear();&#10;\t\treturn;&#10;\t}&#10;\t\t&#10;\tvar dzn = duzenleyenler[tblDuzenleyenler.selectedRow];&#10;&#10;\tvar params = new Array(1);&#10;\t&#10;\tparams[0] = dzn;&#10;\tbeanDuzenleyenBilgileri.executeScriptFunction(&#34;load&#34;, params);&#10;}&#10;&#10;function tblDuzenleyenler_selChanged(event)&#10;{&#10;\tloadDetails();&#10;}&#10;&#10;function save()&#10;{&#10;\tif (!eb.control(this))&#10;\t\treturn;&#10;\t&#10;\tvar params = new Array(0);&#10;\t&#10;\tvar dzn = beanDuzenleyenBilgileri.executeScriptFunction(&#34;get&#34;, params);&#10;\t&#10;\t\t// kaydetmesi icin setDuzenleyen i cagiriyoruz&#10;\tbdpp.KayitliBilgiler.setDuzenleyen(dzn);&#10;\tload();&#10;&#10;\t// kaydettigimiz kaydin yeni index ini bulalim ve secelim, &#10;\tvar i;&#10;\tvar newd = bdpp.KayitliBilgiler.getDuzenleyen(dzn.vkn);&#10;\tfor (i = 0; i < duzenleyenler.length; i++)&#10;\t\tif (duzenleyenler[i] == newd)&#10;\t\t{&#10;\t\t\ttblDuzenleyenler.selectedRow = i;&#10;\t\t\tbreak;&#10;\t\t}&#10;}&#10;&#10;function btnSil_clicked(event)&#10;{&#10;\tvar index = tblDuzenleyenler.selectedRow;&#10;\t&#10;\tif (index == -1)&#10;\t\treturn;&#10;\tbdpp.KayitliBilgiler.deleteDuzenleyen(tblDuzenleyenler.getData(index, 0));&#10;\t&#10;\tload();&#10;\tloadDetails();&#10;\t&#10;\tif (tblDuzenleyenler.rowCount == 0)&#10;\t\treturn;&#10;\tif (index == tblDuzenleyenler.rowCount)&#10;\t\tindex--;&#10;\ttblDuzenleyenler.selectedRow = index;\t\t&#10;}&#10;");
		scriptCode = scriptCodeSB.toString();
	}
	
	/**
	 * The compiled script is cached in the static field, so every dialog of this class shares one
	 * compile, and later calls skip the work.
	 */
	static void compileScript() throws Exception
	{
		if (staticUIScript == null)
			staticUIScript = ScriptRunTime.compileScript(scriptCode, "duzenleyenbilgileridlg");
	}
	
	/**
	 * scope is inherited from DialogWrapper. Each instance gets its own script globals such as eb,
	 * duzenleyenler and loading, while sharing the compiled code.
	 */
	void initScript() throws Exception
	{
		if (staticUIScript != null)
			ScriptRunTime.initScript(this, scope, staticUIScript);
		
	}
	
	/**
	 * Hands the class object to UIRunTime so the dialog can be opened on its own.
	 */
	public static void main(String[] args) throws Exception {
			UIRunTime.runAsStandAlone(duzenleyenbilgileridlg.class, args);
	}
	
	/**
	 * Focus order is table, then btnSil, then btnKaydet, matching their tabOrder values 1, 28 and
	 * 29. A component whose peer is not a JComponent is skipped, and the scroll pane and bean are
	 * never added.
	 */
	void makeTabOrder()
	{
			FocusControlPolicy focusControlPolicy = getFocusControlPolicy();
			if (tblDuzenleyenler.getComponent() instanceof JComponent)
				focusControlPolicy.addComponent((JComponent)tblDuzenleyenler.getComponent());
			if (btnSil.getComponent() instanceof JComponent)
				focusControlPolicy.addComponent((JComponent)btnSil.getComponent());
			if (btnKaydet.getComponent() instanceof JComponent)
				focusControlPolicy.addComponent((JComponent)btnKaydet.getComponent());
	}
}
