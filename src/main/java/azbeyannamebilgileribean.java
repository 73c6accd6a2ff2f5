/*
 * Builds the declaration-info block of a declaration screen: a combo for the declaration type and
 * an edit box for the activity code, each with a label, plus the embedded script that drives them.
 * The script fills the combo and registers a non-empty check on it. For the parent screen it
 * offers get, load, kontrol, setBackgroundColors, setFromEVDO and setReadOnly;
 * Util.getBeyannameGenel and loadBeyannameGenel call get and load. init must run before any of
 * these, because it creates the widgets they use.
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
 * Form bean for the Bəyannamə məlumatı block: the declaration's type and the activity code.
 */
public class azbeyannamebilgileribean extends BeanWrapper {
	/**
	 * Null until init runs the matching doInit method.
	 */
	public ComponentWrapper lblBeyannameNovu = null;
	public ComponentWrapper cmbBeyannameNovu = null;
	public ComponentWrapper lblFaaliyetNovuKodu = null;
	public ComponentWrapper ebFaaliyetNovuKodu = null;


	public void doInitthis() throws Exception {

		setPropertyAsText("size", "500,80");
		addUIEventListener("init", UIRunTime.newEA(this, "this_init"));
	}

	
	public void doInitlblBeyannameNovu() throws Exception {

		lblBeyannameNovu = ComponentWrapper.create("Label");
		lblBeyannameNovu.setName("lblBeyannameNovu");
		lblBeyannameNovu.setPropertyAsText("bounds", "10,20,149,18");
		lblBeyannameNovu.setPropertyAsText("text", "Bəyannamənin növü");
		lblBeyannameNovu.prepared();
		addChild(lblBeyannameNovu);

	}

	
	/**
	 * The order of the items is the declaration type index: 0 Cari, 1 Dəqiqləşdirilmiş, 2 Ləğv olma.
	 */
	public void doInitcmbBeyannameNovu() throws Exception {

		cmbBeyannameNovu = ComponentWrapper.create("Combo");
		cmbBeyannameNovu.setName("cmbBeyannameNovu");
		cmbBeyannameNovu.setPropertyAsText("bounds", "160,20,160,20");
		cmbBeyannameNovu.setPropertyAsText("tabOrder", "1");
		cmbBeyannameNovu.prepared();
		addChild(cmbBeyannameNovu);

	}

	
	public void doInitlblFaaliyetNovuKodu() throws Exception {

		lblFaaliyetNovuKodu = ComponentWrapper.create("Label");
		lblFaaliyetNovuKodu.setName("lblFaaliyetNovuKodu");
		lblFaaliyetNovuKodu.setPropertyAsText("bounds", "10,44,149,18");
		lblFaaliyetNovuKodu.setPropertyAsText("text", "Fəaliyyət növünün kodu");
		lblFaaliyetNovuKodu.prepared();
		addChild(lblFaaliyetNovuKodu);

	}

	
	public void doInitebFaaliyetNovuKodu() throws Exception {

		ebFaaliyetNovuKodu = ComponentWrapper.create("Edit");
		ebFaaliyetNovuKodu.setName("ebFaaliyetNovuKodu");
		ebFaaliyetNovuKodu.setPropertyAsText("bounds", "160,44,92,20");
		ebFaaliyetNovuKodu.setPropertyAsText("tabOrder", "2");
		ebFaaliyetNovuKodu.prepared();
		addChild(ebFaaliyetNovuKodu);

	}


	/**
	 * Compiled once and shared by every instance, because compileScript compiles only while this
	 * is null.
	 */
	static Script staticUIScript = null;

	public void init() throws Exception {
		super.init();
		setURL(ScriptRunTime.urlFromString("file:///c:/ebyn/"));
		// The bean stays the current script context for the whole setup, and the finally pops it
		// even when a step throws.
		ScriptRunTime.pushSE(this);
		try {
			doInitthis();
			doInitlblBeyannameNovu();
			doInitcmbBeyannameNovu();
			doInitlblFaaliyetNovuKodu();
			doInitebFaaliyetNovuKodu();

			// makeTabOrder dereferences the widgets, so it must follow the doInit calls.
			makeTabOrder();
			setInited();
			// The script is compiled and bound to this bean's scope before this_init is called,
			// since this_init is a script function.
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
		// The script refers to widgets by the names given to setName, so renaming a widget means
		// editing the script too.
		scriptCodeSB.append("var bdpp = Packages.az.com.cybernet.avis.ebyn.bdp;&#10;");
		scriptCodeSB.append("var ebc = bdpp.EntityBag;&#10;");
		scriptCodeSB.append("var eb;&#10;");
		scriptCodeSB.append("&#10;");
		// The array order is the combo's index order, which get stores as beyannameNovu and
		// BeyannameBilgileri.getBeyannameTipi parses back to an int.
		scriptCodeSB.append("var beyannameNovleri = new Array(&#34;Cari&#34;, &#34;D\u0259qiql\u0259\u015fdirilmi\u015f&#34;, &#34;L\u0259\u011fv olma&#34;);&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function this_init(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	var i;&#10;");
		scriptCodeSB.append("	for (i = 0; i < beyannameNovleri.length; i++)&#10;");
		scriptCodeSB.append("		cmbBeyannameNovu.add(beyannameNovleri[i]);&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("	eb = ebc.eb();&#10;");
		scriptCodeSB.append("	eb.ec(cmbBeyannameNovu, &#34;B\u0259yannam\u0259nin n\u00f6v\u00fc&#34;);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function get()&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	var bb = bdpp.BeyannameBilgileri.bb();&#10;");
		// The selected index is stored as text, e.g. "1" for the second item.
		scriptCodeSB.append("	bb.beyannameNovu = &#34;&#34; + cmbBeyannameNovu.selectedIndex;&#10;");
		scriptCodeSB.append("	bb.faaliyetNovuKodu = ebFaaliyetNovuKodu.text;&#10;");
		scriptCodeSB.append("	return bb;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function load(bb)&#10;");
		scriptCodeSB.append("{&#10;");
		// load leaves a widget unchanged when its value is null, so a block with missing values
		// keeps what the form already shows.
		scriptCodeSB.append("	if (bb.beyannameNovu != null)&#10;");
		scriptCodeSB.append("		cmbBeyannameNovu.selectedIndex = parseInt(bb.beyannameNovu);&#10;");
		scriptCodeSB.append("	if (bb.faaliyetNovuKodu != null)&#10;");
		scriptCodeSB.append("		ebFaaliyetNovuKodu.text = bb.faaliyetNovuKodu;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function kontrol(parent)&#10;");
		scriptCodeSB.append("{&#10;");
		// Runs the checks set up in this_init, which refuse while the combo's text is empty.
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
		// A true argument makes the block read-only; Util.BeyannameGenel.isFromEVDO always returns
		// false.
		scriptCodeSB.append("	setReadOnly(fromEVDO);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function setReadOnly(readOnly)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	if (readOnly)&#10;");
		scriptCodeSB.append("	{&#10;");
		scriptCodeSB.append("		cmbBeyannameNovu.enabled = false;&#10;");
		scriptCodeSB.append("		ebFaaliyetNovuKodu.readOnly = true;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("	else&#10;");
		scriptCodeSB.append("	{&#10;");
		scriptCodeSB.append("		cmbBeyannameNovu.enabled = true;&#10;");
		scriptCodeSB.append("		ebFaaliyetNovuKodu.readOnly = false;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("}");
		scriptCode = scriptCodeSB.toString();
	}

	static void compileScript() throws Exception {
		if (staticUIScript == null) {
			staticUIScript = ScriptRunTime.compileScript(scriptCode, "azbeyannamebilgileribean");
		}
	}

	void initScript() throws Exception {
		if (staticUIScript != null) {
			ScriptRunTime.initScript(this, scope, staticUIScript);
		}
	}

	public static void main(String[] args) throws Exception {
		UIRunTime.runAsStandAlone(azbeyannamebilgileribean.class, args);
	}

	// set the tab order of the children components of the base class
	void makeTabOrder()
	{
		// Only the two input widgets join the focus order, combo first; labels are left out.
		FocusControlPolicy focusControlPolicy = getFocusControlPolicy();
		
		if (cmbBeyannameNovu.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)cmbBeyannameNovu.getComponent());
		
		if (ebFaaliyetNovuKodu.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)ebFaaliyetNovuKodu.getComponent());
		
	}
}
