/*
 * Builds the administrative block of a declaration screen: a lookup of tax offices, a period-type
 * combo, a masked year field and a quarter combo, plus the script that drives them.
 * Util.getBeyannameGenel, getUcBilgi and loadBeyannameGenel read and fill it through the script's
 * get and load, which translate between shown names and stored codes. Every change of the year is
 * recorded and fired as rublukDonemYilDegisti, which getBeanEvents declares to parent screens.
 * init must run before any script call, since it creates the widgets and binds the script.
 */
import com.cs.uid.renderer.java.components.BeanWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.event.InitEvent;
import com.cs.uid.renderer.java.runtime.FocusControlPolicy;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;
import com.cs.uid.renderer.java.runtime.UIRunTime;

import javax.swing.JComponent;

import org.mozilla.javascript.Script;

/**
 * Form bean for the İdarə block: tax office, period type, year and quarter. It fires the bean event
 * "rublukDonemYilDegisti" whenever the year changes, typed or loaded.
 */
public class azidaribilgilerbean extends BeanWrapper {
	/**
	 * Widget wrappers, null until init runs their doInit methods.
	 */
	public ComponentWrapper lblVD = null;
	public ComponentWrapper leVD = null;
	public ComponentWrapper lblDonemTipi = null;
	public ComponentWrapper cmbDonemTipi = null;
	public ComponentWrapper lblIl = null;
	public ComponentWrapper ebIl = null;
	public ComponentWrapper lblRub = null;
	public ComponentWrapper cmbRub = null;


	public void doInitthis() throws Exception {

		setPropertyAsText("size", "500,110");
		addUIEventListener("init", UIRunTime.newEA(this, "this_init"));
	}

	
	public void doInitlblVD() throws Exception {

		lblVD = ComponentWrapper.create("Label");
		lblVD.setName("lblVD");
		lblVD.setPropertyAsText("bounds", "10,20,149,18");
		lblVD.setPropertyAsText("text", "Vergi orqanı");
		lblVD.prepared();
		addChild(lblVD);

	}

	
	/**
	 * The tax offices come from the resource named in the type; an entry shows its name and is
	 * found by its code.
	 */
	public void doInitleVD() throws Exception {

		leVD = ComponentWrapper.create("LookupEdit");
		leVD.setName("leVD");
		leVD.setPropertyAsText("bounds", "160,20,300,20");
		leVD.setPropertyAsText("type", "LOOKUPEDIT,PLAIN,left,-1,none,nocase,VergiIdareleri.xml,vergiIdaresi,ad,kod");
		leVD.setPropertyAsText("tabOrder", "1");
		leVD.prepared();
		addChild(leVD);

	}

	
	public void doInitlblDonemTipi() throws Exception {

		lblDonemTipi = ComponentWrapper.create("Label");
		lblDonemTipi.setName("lblDonemTipi");
		lblDonemTipi.setPropertyAsText("bounds", "10,44,149,18");
		lblDonemTipi.setPropertyAsText("text", "Dövrün tipi");
		lblDonemTipi.prepared();
		addChild(lblDonemTipi);

	}

	
	public void doInitcmbDonemTipi() throws Exception {

		cmbDonemTipi = ComponentWrapper.create("Combo");
		cmbDonemTipi.setName("cmbDonemTipi");
		cmbDonemTipi.setPropertyAsText("bounds", "160,44,120,20");
		cmbDonemTipi.setPropertyAsText("tabOrder", "2");
		cmbDonemTipi.prepared();
		addChild(cmbDonemTipi);

	}

	
	public void doInitlblIl() throws Exception {

		lblIl = ComponentWrapper.create("Label");
		lblIl.setName("lblIl");
		lblIl.setPropertyAsText("bounds", "10,68,149,18");
		lblIl.setPropertyAsText("text", "İl");
		lblIl.prepared();
		addChild(lblIl);

	}

	
	/**
	 * Every change of the year reaches the script's ebIl_dataChanged.
	 */
	public void doInitebIl() throws Exception {

		ebIl = ComponentWrapper.create("Edit");
		ebIl.setName("ebIl");
		ebIl.setPropertyAsText("bounds", "160,68,60,20");
		ebIl.setPropertyAsText("format", "MASKED,9999");
		ebIl.setPropertyAsText("tabOrder", "3");
		ebIl.addUIEventListener("dataChanged", UIRunTime.newEA(this, "ebIl_dataChanged"));
		ebIl.prepared();
		addChild(ebIl);

	}

	
	public void doInitlblRub() throws Exception {

		lblRub = ComponentWrapper.create("Label");
		lblRub.setName("lblRub");
		lblRub.setPropertyAsText("bounds", "230,68,40,18");
		lblRub.setPropertyAsText("text", "Rüb");
		lblRub.prepared();
		addChild(lblRub);

	}

	
	public void doInitcmbRub() throws Exception {

		cmbRub = ComponentWrapper.create("Combo");
		cmbRub.setName("cmbRub");
		cmbRub.setPropertyAsText("bounds", "270,68,60,20");
		cmbRub.setPropertyAsText("tabOrder", "4");
		cmbRub.prepared();
		addChild(cmbRub);

	}


	/**
	 * Compiled once and shared by every instance, because compileScript compiles only while this
	 * is null.
	 */
	static Script staticUIScript = null;

	public void init() throws Exception {
		super.init();
		setURL(ScriptRunTime.urlFromString("file:///c:/ebyn/"));
		// The bean stays the current script context during setup and is popped in the finally even
		// when a step throws.
		ScriptRunTime.pushSE(this);
		try {
			doInitthis();
			doInitlblVD();
			doInitleVD();
			doInitlblDonemTipi();
			doInitcmbDonemTipi();
			doInitlblIl();
			doInitebIl();
			doInitlblRub();
			doInitcmbRub();

			// makeTabOrder dereferences the widgets, so it must come after every doInit call.
			makeTabOrder();
			setInited();
			// The script must be compiled and bound before this_init, a script function, is
			// called.
			compileScript();
			initScript();
			executeScriptFunction("this_init", new Object[] { new InitEvent(this) });

		} finally {
			ScriptRunTime.popSE();
		}
	}

	public static String scriptCode = null;
	public static StringBuffer scriptCodeSB = new StringBuffer();
	static {
		// The script reaches widgets by the names given to setName, so renaming a widget means
		// editing the script too.
		scriptCodeSB.append("var bdpp = Packages.az.com.cybernet.avis.ebyn.bdp;&#10;");
		scriptCodeSB.append("var ebc = bdpp.EntityBag;&#10;");
		scriptCodeSB.append("var eb;&#10;");
		scriptCodeSB.append("&#10;");
		// Parallel arrays: the code at index i belongs to the name at index i, so "1" pairs with
		// the first name and "2" with the second; the combo shows only names, and get and load
		// translate through these arrays.
		scriptCodeSB.append("var donemTipiKodlari = new Array(&#34;1&#34;, &#34;2&#34;);&#10;");
		scriptCodeSB.append("var donemTipiAdlari = new Array(&#34;R\u00fcbl\u00fck&#34;, &#34;\u0130llik&#34;);&#10;");
		scriptCodeSB.append("&#10;");
		// Holds the year last seen by ebIl_dataChanged; it stays empty until the year first
		// changes.
		scriptCodeSB.append("var rublukDonemYil = &#34;&#34;;&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function this_init(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	var i;&#10;");
		// Quarters 1 to 4 are added in order, so a quarter's combo index is its number minus one,
		// which getSelectedRub and load rely on.
		scriptCodeSB.append("	for (i = 1; i <= 4; i++)&#10;");
		scriptCodeSB.append("		cmbRub.add(&#34;&#34; + i);&#10;");
		// At start every period type in donemTipiKodlari is offered.
		scriptCodeSB.append("	setIzinVerilenDonemTipleri(donemTipiKodlari);&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("	eb = ebc.eb();&#10;");
		// kontrol runs these checks in this order, so an empty tax office is reported before the
		// three other fields.
		scriptCodeSB.append("	eb.ec(leVD, &#34;Vergi orqan\u0131&#34;);&#10;");
		scriptCodeSB.append("	eb.ec(cmbDonemTipi, &#34;D\u00f6vr\u00fcn tipi&#34;);&#10;");
		scriptCodeSB.append("	eb.ec(ebIl, &#34;\u0130l&#34;);&#10;");
		scriptCodeSB.append("	eb.ec(cmbRub, &#34;R\u00fcb&#34;);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function setIzinVerilenDonemTipleri(tipler)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	var i, j;&#10;");
		// Empties the combo, then refills it with the names whose codes appear in tipler, in
		// donemTipiKodlari order; an unknown code adds nothing, and a code repeated in tipler adds
		// its name twice.
		scriptCodeSB.append("	while (cmbDonemTipi.getCount() > 0)&#10;");
		scriptCodeSB.append("		cmbDonemTipi.remove(0);&#10;");
		scriptCodeSB.append("	for (i = 0; i < donemTipiKodlari.length; i++)&#10;");
		scriptCodeSB.append("		for (j = 0; j < tipler.length; j++)&#10;");
		scriptCodeSB.append("			if (tipler[j] == donemTipiKodlari[i])&#10;");
		scriptCodeSB.append("				cmbDonemTipi.add(donemTipiAdlari[i]);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function ebIl_dataChanged(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	rublukDonemYil = ebIl.text;&#10;");
		// Parents get every change as rublukDonemYilDegisti, which is in firedBeanEvents so that
		// getBeanEvents declares it.
		scriptCodeSB.append("	fireUserEvent(&#34;rublukDonemYilDegisti&#34;);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function getSelectedRub()&#10;");
		scriptCodeSB.append("{&#10;");
		// Index 0 gives quarter 1 and index 3 gives 4.
		scriptCodeSB.append("	return cmbRub.selectedIndex + 1;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function get()&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	var i;&#10;");
		scriptCodeSB.append("	var ib = bdpp.IdariBilgiler.ib();&#10;");
		// vdKodu stays null when no office is selected, and donemTipi stays null when the selected
		// item matches no name.
		scriptCodeSB.append("	if (leVD.selected != null)&#10;");
		scriptCodeSB.append("		ib.vdKodu = leVD.selected.get(&#34;kod&#34;);&#10;");
		scriptCodeSB.append("	for (i = 0; i < donemTipiAdlari.length; i++)&#10;");
		scriptCodeSB.append("		if (cmbDonemTipi.selectedItem == donemTipiAdlari[i])&#10;");
		scriptCodeSB.append("			ib.donemTipi = donemTipiKodlari[i];&#10;");
		scriptCodeSB.append("	ib.il = ebIl.text;&#10;");
		// rub is always set, as the text of getSelectedRub.
		scriptCodeSB.append("	ib.rub = &#34;&#34; + getSelectedRub();&#10;");
		scriptCodeSB.append("	return ib;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function load(ib)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	var i;&#10;");
		// The office is found by its code, the value that get stores.
		scriptCodeSB.append("	leVD.selected = leVD.lookupList.get(ib.vdKodu);&#10;");
		scriptCodeSB.append("	for (i = 0; i < donemTipiKodlari.length; i++)&#10;");
		scriptCodeSB.append("		if (ib.donemTipi == donemTipiKodlari[i])&#10;");
		scriptCodeSB.append("			cmbDonemTipi.selectedItem = donemTipiAdlari[i];&#10;");
		scriptCodeSB.append("	ebIl.text = ib.il;&#10;");
		// A stored quarter "3" selects index 2.
		scriptCodeSB.append("	cmbRub.selectedIndex = parseInt(ib.rub) - 1;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function kontrol(parent)&#10;");
		scriptCodeSB.append("{&#10;");
		// Runs the checks registered in this_init, stopping at the first empty field.
		scriptCodeSB.append("	return eb.control(parent);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function setBackgroundColors(c)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	background = c;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function setFromEVDO(fromEVDO)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	setReadOnly(fromEVDO);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function setReadOnly(readOnly)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	if (readOnly)&#10;");
		scriptCodeSB.append("	{&#10;");
		// Read-only mode disables the lookup and both combos, but the year field is only made
		// read-only.
		scriptCodeSB.append("		leVD.enabled = false;&#10;");
		scriptCodeSB.append("		cmbDonemTipi.enabled = false;&#10;");
		scriptCodeSB.append("		ebIl.readOnly = true;&#10;");
		scriptCodeSB.append("		cmbRub.enabled = false;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("	else&#10;");
		scriptCodeSB.append("	{&#10;");
		scriptCodeSB.append("		leVD.enabled = true;&#10;");
		scriptCodeSB.append("		cmbDonemTipi.enabled = true;&#10;");
		scriptCodeSB.append("		ebIl.readOnly = false;&#10;");
		scriptCodeSB.append("		cmbRub.enabled = true;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("}");
		scriptCode = scriptCodeSB.toString();
	}

	static void compileScript() throws Exception {
		if (staticUIScript == null) {
			staticUIScript = ScriptRunTime.compileScript(scriptCode, "azidaribilgilerbean");
		}
	}

	void initScript() throws Exception {
		if (staticUIScript != null) {
			ScriptRunTime.initScript(this, scope, staticUIScript);
		}
	}

	public static void main(String[] args) throws Exception {
		UIRunTime.runAsStandAlone(azidaribilgilerbean.class, args);
	}

	
	/**
	 * The one bean event this bean fires, from ebIl_dataChanged.
	 */
	static String[] firedBeanEvents = { "rublukDonemYilDegisti",
	};

	public String[] getBeanEvents() {
		return firedBeanEvents;
	}

	// set the tab order of the children components of the base class
	void makeTabOrder()
	{
		// Only the four input widgets join the focus order, top to bottom and left to right;
		// labels are left out.
		FocusControlPolicy focusControlPolicy = getFocusControlPolicy();
		
		if (leVD.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)leVD.getComponent());
		
		if (cmbDonemTipi.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)cmbDonemTipi.getComponent());
		
		if (ebIl.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)ebIl.getComponent());
		
		if (cmbRub.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)cmbRub.getComponent());
		
	}
}
