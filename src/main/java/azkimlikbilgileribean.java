/*
 * Builds a fixed-layout form bean whose Java side creates components and whose embedded script
 * holds the form logic. init calls one doInit method per component. Each method attaches its
 * component to the bean or to one of three panels, and init then sets focus order, compiles a
 * script shared by all instances and runs its this_init. In the script, this_init fills the
 * payer-type combo, and selChanged swaps the two name panels and moves pnlGenel below the visible
 * one. get, load and clear move data between the edits and a KimlikBilgileri object. Clicking
 * btnYukle fires the bean event yukleBasildi.
 */
import com.cs.uid.renderer.java.components.BeanWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.event.InitEvent;
import com.cs.uid.renderer.java.runtime.FocusControlPolicy;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;
import com.cs.uid.renderer.java.runtime.UIRunTime;

import javax.swing.JComponent;

import org.mozilla.javascript.Script;

public class azkimlikbilgileribean extends BeanWrapper {
	/**
	 * Each component field stays null until init runs its doInit method, and the embedded script
	 * refers to the components by these same identifiers.
	 */
	public ComponentWrapper lblVKNo = null;
	public ComponentWrapper ebVKNo = null;
	public ComponentWrapper btnYukle = null;
	public ComponentWrapper lblOdeyiciNovu = null;
	public ComponentWrapper cmbOdeyiciNovu = null;
	public ComponentWrapper pnlFizikiSahis = null;
	public ComponentWrapper lblSoyadi = null;
	public ComponentWrapper lblAdi = null;
	public ComponentWrapper lblAtaAdi = null;
	public ComponentWrapper ebAtaAdi = null;
	public ComponentWrapper ebAd = null;
	public ComponentWrapper ebSoyad = null;
	public ComponentWrapper pnlHukukiSahis = null;
	public ComponentWrapper lblTamAdi = null;
	public ComponentWrapper ebTamAd = null;
	public ComponentWrapper pnlGenel = null;
	public ComponentWrapper lblEposta = null;
	public ComponentWrapper lblPinNo = null;
	public ComponentWrapper ebPinNo = null;
	public ComponentWrapper ebEposta = null;
	public ComponentWrapper lblTelNo = null;
	public ComponentWrapper ebTelNo = null;
	public ComponentWrapper lblPinNo1 = null;
	public ComponentWrapper ebPinNo1 = null;
	public ComponentWrapper ebTelNo1 = null;
	public ComponentWrapper lblEposta1 = null;


	/**
	 * Sets the bean size and routes the "init" UI event to the script function this_init by name;
	 * the function only exists once compileScript and initScript have run.
	 */
	public void doInitthis() throws Exception {

		setPropertyAsText("size", "664,400");
		addUIEventListener("init", UIRunTime.newEA(this, "this_init"));
	}

	
	/**
	 * Every doInit method follows one pattern: create the wrapper by type name, set its name and
	 * text properties, call prepared, then add it to its parent; new properties go before
	 * prepared, like the existing ones.
	 */
	public void doInitlblVKNo() throws Exception {

		lblVKNo = ComponentWrapper.create("Label");
		lblVKNo.setName("lblVKNo");
		lblVKNo.setPropertyAsText("bounds", "10,17,149,18");
		lblVKNo.setPropertyAsText("text", "VÖEN");
		lblVKNo.prepared();
		addChild(lblVKNo);

	}

	
	public void doInitebVKNo() throws Exception {

		ebVKNo = ComponentWrapper.create("Edit");
		ebVKNo.setName("ebVKNo");
		// The bounds text holds four comma-separated numbers; the script's selChanged later reads
		// such bounds and edits their x and y.
		ebVKNo.setPropertyAsText("bounds", "160,17,92,18");
		ebVKNo.setPropertyAsText("format", "MASKED,9999999999");
		ebVKNo.setPropertyAsText("jumpWhenFilled", "true");
		ebVKNo.setPropertyAsText("tabOrder", "21");
		ebVKNo.prepared();
		addChild(ebVKNo);

	}

	
	public void doInitbtnYukle() throws Exception {

		btnYukle = ComponentWrapper.create("Button");
		btnYukle.setName("btnYukle");
		btnYukle.setPropertyAsText("bounds", "252,17,20,18");
		btnYukle.setPropertyAsText("tabOrder", "28");
		btnYukle.setPropertyAsText("text", "Button1");
		// The click goes to the script's btnYukle_clicked, which fires yukleBasildi; that name is
		// also listed in firedBeanEvents.
		btnYukle.addUIEventListener("clicked", UIRunTime.newEA(this, "btnYukle_clicked"));
		btnYukle.prepared();
		addChild(btnYukle);

	}

	
	public void doInitlblOdeyiciNovu() throws Exception {

		lblOdeyiciNovu = ComponentWrapper.create("Label");
		lblOdeyiciNovu.setName("lblOdeyiciNovu");
		lblOdeyiciNovu.setPropertyAsText("bounds", "280,16,74,18");
		lblOdeyiciNovu.setPropertyAsText("text", "Ödəyici tipi");
		lblOdeyiciNovu.prepared();
		addChild(lblOdeyiciNovu);

	}

	
	public void doInitcmbOdeyiciNovu() throws Exception {

		// The combo is created empty; this_init adds its items from the script array sahislar.
		cmbOdeyiciNovu = ComponentWrapper.create("Combo");
		cmbOdeyiciNovu.setName("cmbOdeyiciNovu");
		cmbOdeyiciNovu.setPropertyAsText("bounds", "356,16,111,18");
		cmbOdeyiciNovu.setPropertyAsText("tabOrder", "30");
		cmbOdeyiciNovu.addUIEventListener("selChanged", UIRunTime.newEA(this, "cmbOdeyiciNovu_selChanged"));
		cmbOdeyiciNovu.prepared();
		addChild(cmbOdeyiciNovu);

	}

	
	public void doInitpnlFizikiSahis() throws Exception {

		pnlFizikiSahis = ComponentWrapper.create("Panel");
		pnlFizikiSahis.setName("pnlFizikiSahis");
		// This initial position is not final: selChanged resets this panel to x 10, y 39 and shows
		// or hides it by the selected payer type.
		pnlFizikiSahis.setPropertyAsText("bounds", "10,174,465,60");
		pnlFizikiSahis.setPropertyAsText("title", "?");
		pnlFizikiSahis.prepared();
		addChild(pnlFizikiSahis);

	}

	
	public void doInitlblSoyadi() throws Exception {

		lblSoyadi = ComponentWrapper.create("Label");
		lblSoyadi.setName("lblSoyadi");
		lblSoyadi.setPropertyAsText("bounds", "0,0,149,18");
		lblSoyadi.setPropertyAsText("text", "Soyadı");
		lblSoyadi.prepared();
		// This is added to pnlFizikiSahis rather than to the bean, so doInitpnlFizikiSahis must
		// run first or the field is still null here.
		pnlFizikiSahis.addChild(lblSoyadi);

	}

	
	public void doInitlblAdi() throws Exception {

		lblAdi = ComponentWrapper.create("Label");
		lblAdi.setName("lblAdi");
		lblAdi.setPropertyAsText("bounds", "0,20,149,18");
		lblAdi.setPropertyAsText("text", "Adı");
		lblAdi.prepared();
		pnlFizikiSahis.addChild(lblAdi);

	}

	
	public void doInitlblAtaAdi() throws Exception {

		lblAtaAdi = ComponentWrapper.create("Label");
		lblAtaAdi.setName("lblAtaAdi");
		lblAtaAdi.setPropertyAsText("bounds", "0,40,149,18");
		lblAtaAdi.setPropertyAsText("text", "Atasının adı");
		lblAtaAdi.prepared();
		pnlFizikiSahis.addChild(lblAtaAdi);

	}

	
	public void doInitebAtaAdi() throws Exception {

		ebAtaAdi = ComponentWrapper.create("Edit");
		ebAtaAdi.setName("ebAtaAdi");
		ebAtaAdi.setPropertyAsText("bounds", "150,40,308,18");
		ebAtaAdi.setPropertyAsText("format", "PLAIN,left,50,none,uppercase");
		ebAtaAdi.setPropertyAsText("tabOrder", "23");
		ebAtaAdi.prepared();
		pnlFizikiSahis.addChild(ebAtaAdi);

	}

	
	public void doInitebAd() throws Exception {

		ebAd = ComponentWrapper.create("Edit");
		ebAd.setName("ebAd");
		ebAd.setPropertyAsText("bounds", "150,20,308,18");
		ebAd.setPropertyAsText("format", "PLAIN,left,250,none,uppercase");
		ebAd.setPropertyAsText("tabOrder", "23");
		ebAd.prepared();
		pnlFizikiSahis.addChild(ebAd);

	}

	
	public void doInitebSoyad() throws Exception {

		ebSoyad = ComponentWrapper.create("Edit");
		ebSoyad.setName("ebSoyad");
		ebSoyad.setPropertyAsText("bounds", "150,0,308,18");
		ebSoyad.setPropertyAsText("format", "PLAIN,left,50,none,uppercase");
		ebSoyad.setPropertyAsText("tabOrder", "22");
		ebSoyad.prepared();
		pnlFizikiSahis.addChild(ebSoyad);

	}

	
	public void doInitpnlHukukiSahis() throws Exception {

		pnlHukukiSahis = ComponentWrapper.create("Panel");
		pnlHukukiSahis.setName("pnlHukukiSahis");
		// After selChanged this panel sits at the same x 10, y 39 as pnlFizikiSahis, and only one
		// of the two is visible.
		pnlHukukiSahis.setPropertyAsText("bounds", "10,39,460,20");
		pnlHukukiSahis.setPropertyAsText("title", "?");
		pnlHukukiSahis.prepared();
		addChild(pnlHukukiSahis);

	}

	
	public void doInitlblTamAdi() throws Exception {

		lblTamAdi = ComponentWrapper.create("Label");
		lblTamAdi.setName("lblTamAdi");
		lblTamAdi.setPropertyAsText("bounds", "0,1,149,18");
		lblTamAdi.setPropertyAsText("text", "Adı");
		lblTamAdi.prepared();
		// Like the other name children, this needs its panel (here pnlHukukiSahis) created before
		// this method runs.
		pnlHukukiSahis.addChild(lblTamAdi);

	}

	
	public void doInitebTamAd() throws Exception {

		ebTamAd = ComponentWrapper.create("Edit");
		ebTamAd.setName("ebTamAd");
		ebTamAd.setPropertyAsText("bounds", "150,1,308,18");
		ebTamAd.setPropertyAsText("format", "PLAIN,left,250,none,uppercase");
		ebTamAd.setPropertyAsText("tabOrder", "23");
		ebTamAd.prepared();
		pnlHukukiSahis.addChild(ebTamAd);

	}

	
	public void doInitpnlGenel() throws Exception {

		pnlGenel = ComponentWrapper.create("Panel");
		pnlGenel.setName("pnlGenel");
		// The y of 242 is replaced as soon as a payer type is selected: selChanged moves pnlGenel
		// to y 61 or y 100.
		pnlGenel.setPropertyAsText("bounds", "11,242,459,60");
		pnlGenel.setPropertyAsText("title", "?");
		pnlGenel.prepared();
		addChild(pnlGenel);

	}

	
	public void doInitlblEposta() throws Exception {

		lblEposta = ComponentWrapper.create("Label");
		lblEposta.setName("lblEposta");
		// lblEposta sits on the top row of pnlGenel beside ebTelNo1 at y 1, and lblEposta1 on the
		// second row beside ebTelNo at y 20.
		lblEposta.setPropertyAsText("bounds", "256,0,112,20");
		lblEposta.setPropertyAsText("text", "Şəhər nömrəsi 1");
		lblEposta.prepared();
		pnlGenel.addChild(lblEposta);

	}

	
	public void doInitlblPinNo() throws Exception {

		lblPinNo = ComponentWrapper.create("Label");
		lblPinNo.setName("lblPinNo");
		lblPinNo.setPropertyAsText("bounds", "0,0,149,18");
		lblPinNo.setPropertyAsText("text", "Mob nömre 1");
		lblPinNo.prepared();
		pnlGenel.addChild(lblPinNo);

	}

	
	public void doInitebPinNo() throws Exception {

		ebPinNo = ComponentWrapper.create("Edit");
		ebPinNo.setName("ebPinNo");
		ebPinNo.setPropertyAsText("bounds", "150,0,92,18");
		ebPinNo.setPropertyAsText("format", "MASKED,9999999999");
		ebPinNo.setPropertyAsText("tabOrder", "23");
		ebPinNo.prepared();
		pnlGenel.addChild(ebPinNo);

	}

	
	public void doInitebEposta() throws Exception {

		ebEposta = ComponentWrapper.create("Edit");
		ebEposta.setName("ebEposta");
		ebEposta.setPropertyAsText("bounds", "0,42,178,18");
		ebEposta.setPropertyAsText("format", "PLAIN,left,30,none,uppercase");
		ebEposta.setPropertyAsText("tabOrder", "23");
		// Although hidden, ebEposta is still read by get, written by load and blanked by clear, so
		// its value travels with the others.
		ebEposta.setPropertyAsText("visible", "false");
		ebEposta.prepared();
		pnlGenel.addChild(ebEposta);

	}

	
	public void doInitlblTelNo() throws Exception {

		lblTelNo = ComponentWrapper.create("Label");
		lblTelNo.setName("lblTelNo");
		lblTelNo.setPropertyAsText("bounds", "94,40,149,18");
		lblTelNo.setPropertyAsText("text", "İrtibat telefon nömresi");
		lblTelNo.setPropertyAsText("visible", "false");
		lblTelNo.prepared();
		pnlGenel.addChild(lblTelNo);

	}

	
	public void doInitebTelNo() throws Exception {

		ebTelNo = ComponentWrapper.create("Edit");
		ebTelNo.setName("ebTelNo");
		ebTelNo.setPropertyAsText("bounds", "373,20,82,18");
		ebTelNo.setPropertyAsText("format", "MASKED,9999999");
		ebTelNo.setPropertyAsText("tabOrder", "23");
		ebTelNo.prepared();
		pnlGenel.addChild(ebTelNo);

	}

	
	public void doInitlblPinNo1() throws Exception {

		lblPinNo1 = ComponentWrapper.create("Label");
		lblPinNo1.setName("lblPinNo1");
		lblPinNo1.setPropertyAsText("bounds", "0,19,150,18");
		lblPinNo1.setPropertyAsText("text", "Mob nömre 2");
		lblPinNo1.prepared();
		pnlGenel.addChild(lblPinNo1);

	}

	
	public void doInitebPinNo1() throws Exception {

		ebPinNo1 = ComponentWrapper.create("Edit");
		ebPinNo1.setName("ebPinNo1");
		ebPinNo1.setPropertyAsText("bounds", "150,19,92,18");
		ebPinNo1.setPropertyAsText("format", "MASKED,9999999999");
		ebPinNo1.setPropertyAsText("tabOrder", "23");
		ebPinNo1.prepared();
		pnlGenel.addChild(ebPinNo1);

	}

	
	public void doInitebTelNo1() throws Exception {

		ebTelNo1 = ComponentWrapper.create("Edit");
		ebTelNo1.setName("ebTelNo1");
		ebTelNo1.setPropertyAsText("bounds", "373,1,82,18");
		ebTelNo1.setPropertyAsText("format", "MASKED,9999999");
		ebTelNo1.setPropertyAsText("tabOrder", "23");
		ebTelNo1.prepared();
		pnlGenel.addChild(ebTelNo1);

	}

	
	public void doInitlblEposta1() throws Exception {

		lblEposta1 = ComponentWrapper.create("Label");
		lblEposta1.setName("lblEposta1");
		lblEposta1.setPropertyAsText("bounds", "256,21,112,18");
		lblEposta1.setPropertyAsText("text", "Şəhər nömrəsi 2");
		lblEposta1.prepared();
		pnlGenel.addChild(lblEposta1);

	}


	/**
	 * Shared by every instance of the class: compileScript fills it once, and each bean's
	 * initScript reuses it.
	 */
	static Script staticUIScript = null;

	/**
	 * Runs the whole build in a fixed order, because each step depends on the one before it.
	 */
	public void init() throws Exception {
		super.init();
		setURL(ScriptRunTime.urlFromString("file:///c:/ebyn/"));
		// The bean is pushed as the current script element for the whole build, and the finally
		// block pops it again.
		ScriptRunTime.pushSE(this);
		try {
			doInitthis();
			doInitlblVKNo();
			doInitebVKNo();
			doInitbtnYukle();
			doInitlblOdeyiciNovu();
			doInitcmbOdeyiciNovu();
			// Each panel's doInit comes before the doInit methods of its children, which call
			// addChild on that panel field.
			doInitpnlFizikiSahis();
			doInitlblSoyadi();
			doInitlblAdi();
			doInitlblAtaAdi();
			doInitebAtaAdi();
			doInitebAd();
			doInitebSoyad();
			doInitpnlHukukiSahis();
			doInitlblTamAdi();
			doInitebTamAd();
			doInitpnlGenel();
			doInitlblEposta();
			doInitlblPinNo();
			doInitebPinNo();
			doInitebEposta();
			doInitlblTelNo();
			doInitebTelNo();
			doInitlblPinNo1();
			doInitebPinNo1();
			doInitebTelNo1();
			doInitlblEposta1();

			// makeTabOrder dereferences five component fields, so it can only run after all doInit
			// calls.
			makeTabOrder();
			setInited();
			// compileScript must come before initScript, which silently does nothing while
			// staticUIScript is null; this_init is then called directly with a new InitEvent for
			// this bean.
			compileScript();
			initScript();
			executeScriptFunction("this_init", new Object[] { new InitEvent(this) });

		} finally {
			// In finally, so the push above is balanced even when a doInit or script step throws.
			ScriptRunTime.popSE();
		}
	}

	/**
	 * Returns ebVKNo's "text" property as the wrapper hands it back; before init has run, ebVKNo
	 * is null and this throws.
	 */
	public Object getVergiNo()
	{
		return ebVKNo.getProperty("text");
	}

	public void setVergiNo(Object o)
	{
		// Writes the same property that get() in the script reads as kb.vkn.
		ebVKNo.setProperty("text",o);
	}

	/**
	 * The script source is built once, when the class loads. Newlines and double quotes appear in
	 * it as the character references &#10; and &#34;, exactly as written.
	 */
	public static String scriptCode = null;
	/**
	 * Filled by the static block below when the class loads; scriptCode keeps the finished text
	 * that compileScript uses.
	 */
	public static StringBuffer scriptCodeSB = new StringBuffer();
	static {
		// Packages is Rhino's root object for reaching Java packages from script.
		scriptCodeSB.append("var bdpp = Packages.az.com.cybernet.avis.ebyn.bdp;&#10;");
		scriptCodeSB.append("var ebc = bdpp.EntityBag;&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("&#10;");
		// The order matters: paneller[0] is pnlFizikiSahis, [1] pnlHukukiSahis and [2] pnlGenel,
		// and selChanged loops only over indexes 0 and 1.
		scriptCodeSB.append("var paneller = new Array( pnlFizikiSahis, pnlHukukiSahis, pnlGenel);&#10;");
		// The position in sahislar is the payer-type value: "Hüquqi" is 0 and "Fiziki" is 1, in
		// get, load and getOdeyiciNovu alike.
		scriptCodeSB.append("var sahislar = new Array(	&#34;Hüquqi&#34;, &#34;Fiziki&#34;);&#10;");
		scriptCodeSB.append("var beyannameTipleri = new Array( &#34;Cari&#34;,&#34;Dəqiqləşdirilmiş&#34;,&#34;Ləğv olma&#34;);&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("// paneller deki her bir panel icin kontrolleri iceren entitybag ler&#10;");
		// Slot 0 is filled by this_init and slot 1 by selChanged; kontrol reads both.
		scriptCodeSB.append("var ebler = null;&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("var BEYANNAME_LAGV = 2;&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function this_init(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	var i = 0;&#10;");
		scriptCodeSB.append("	var eb = null;&#10;");
		// The array is sized by paneller, so it has three slots.
		scriptCodeSB.append("	ebler = new Array(paneller.length);&#10;");
		scriptCodeSB.append("	&#10;");
		// Items are added in sahislar order and null entries are skipped, so combo positions match
		// sahislar indexes only while it has no nulls.
		scriptCodeSB.append("	for (i = 0; i < sahislar.length; i++)	{&#10;");
		scriptCodeSB.append("		if (sahislar[i] == null)&#10;");
		scriptCodeSB.append("			continue;&#10;");
		scriptCodeSB.append("		cmbOdeyiciNovu.add(sahislar[i]);&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("	&#10;");
		// The bag returned by ebc.eb() gets ebVKNo and its caption through ec, and goes into
		// ebler[0] for kontrol.
		scriptCodeSB.append("	eb = ebc.eb();&#10;");
		scriptCodeSB.append("	ebler[0]=eb;&#10;");
		scriptCodeSB.append("	eb.ec(ebVKNo, &#34;VÖEN&#34;);&#10;");
		scriptCodeSB.append("	&#10;");
		scriptCodeSB.append("//	eb.ec(ebElaveSayi, &#34;Elave sayısı&#34;);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function get()&#10;");
		scriptCodeSB.append("{&#10;");
		// Copies the edits into the object from bdpp.KimlikBilgileri.kb(); which name fields are
		// copied depends on the selected combo item.
		scriptCodeSB.append("	var kb = bdpp.KimlikBilgileri.kb();&#10;");
		scriptCodeSB.append("	&#10;");
		scriptCodeSB.append("	kb.vkn = ebVKNo.text;&#10;");
		// Example: with "Fiziki" selected, odeyiciTuru becomes 1 and soyadi, adi and ataAdi come
		// from the three edits of pnlFizikiSahis; with no selection neither branch runs and
		// odeyiciTuru is -1.
		scriptCodeSB.append("	kb.odeyiciTuru = getSahisTipiValue(cmbOdeyiciNovu.selectedIndex);&#10;");
		scriptCodeSB.append("	if(cmbOdeyiciNovu.selectedItem == &#34;Hüquqi&#34;)&#10;");
		scriptCodeSB.append("	{&#10;");
		scriptCodeSB.append("			kb.adi = ebTamAd.text;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("	else&#10;");
		scriptCodeSB.append("	if(cmbOdeyiciNovu.selectedItem == &#34;Fiziki&#34;)&#10;");
		scriptCodeSB.append("	{&#10;");
		scriptCodeSB.append("			kb.soyadi = ebSoyad.text;&#10;");
		scriptCodeSB.append("			kb.adi = ebAd.text;&#10;");
		scriptCodeSB.append("			kb.ataAdi = ebAtaAdi.text;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("	kb.pinNo = ebPinNo.text;&#10;");
		scriptCodeSB.append("	kb.eposta = ebEposta.text;&#10;");
		scriptCodeSB.append("	kb.telNo = ebTelNo.text;&#10;");
		scriptCodeSB.append("	kb.pinNo1 = ebPinNo1.text;&#10;");
		scriptCodeSB.append("	kb.telNo1 = ebTelNo1.text;&#10;");
		scriptCodeSB.append("	&#10;");
		scriptCodeSB.append("	return kb;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("&#10;");
		// Validates the EntityBag built in this_init, which holds ebVKNo, then the name check of the
		// selected payer type, which selChanged keeps in ebler[1].
		scriptCodeSB.append("function kontrol(parent)&#10;");
		scriptCodeSB.append("{ &#10;");
		scriptCodeSB.append("	var eb = ebler[0];&#10;");
		// Because of &&, the second bag's control is not called when the first returns false.
		scriptCodeSB.append("	return eb.control(parent) && (ebler[1] == null || ebler[1].control(parent));&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function cmbOdeyiciNovu_selChanged(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("		var b,i,eb;&#10;");
		// First hides both name panels and resets them to x 10, y 39; the fetched bounds are
		// edited and then assigned back to the panel.
		scriptCodeSB.append("		for (i=0; i < 2; i++)&#10;");
		scriptCodeSB.append("		{&#10;");
		scriptCodeSB.append("			if (paneller[i] == null)&#10;");
		scriptCodeSB.append("				continue;&#10;");
		scriptCodeSB.append("			b = paneller[i].bounds;&#10;");
		scriptCodeSB.append("			b.x = 10;&#10;");
		scriptCodeSB.append("			b.y = 39;&#10;");
		scriptCodeSB.append("			paneller[i].visible = false;&#10;");
		scriptCodeSB.append("			paneller[i].bounds = b;&#10;");
		scriptCodeSB.append("		}&#10;");
		scriptCodeSB.append("		&#10;");
		// Cleared first so that an empty selection (index -1) leaves kontrol with only the bag in
		// slot 0.
		scriptCodeSB.append("	ebler[1] = null;&#10;");
		scriptCodeSB.append("	if (cmbOdeyiciNovu.selectedIndex != -1) {&#10;");
		scriptCodeSB.append("	  var b;&#10;");
		scriptCodeSB.append("		if (cmbOdeyiciNovu.selectedItem == &#34;Hüquqi&#34;) {&#10;");
		scriptCodeSB.append("			// hukuki sahis secili&#10;");
		scriptCodeSB.append("			b = pnlHukukiSahis.bounds;&#10;");
		scriptCodeSB.append("			b.x = 10;&#10;");
		scriptCodeSB.append("			b.y = 39;&#10;");
		scriptCodeSB.append("			pnlHukukiSahis.bounds = b;&#10;");
		scriptCodeSB.append("			pnlHukukiSahis.visible = true;&#10;");
		scriptCodeSB.append("			pnlFizikiSahis.visible = false;&#10;");
		scriptCodeSB.append("			b = pnlGenel.bounds;&#10;");
		scriptCodeSB.append("			b.x = 10;&#10;");
		// pnlHukukiSahis is 20 high at y 39 and ends at 59, so pnlGenel at y 61 sits just under
		// it; only x and y change, so heights from the doInit bounds still apply.
		scriptCodeSB.append("			b.y = 61;&#10;");
		scriptCodeSB.append("			pnlGenel.bounds = b;&#10;");
		scriptCodeSB.append("			eb = ebc.eb();&#10;");
		scriptCodeSB.append("	  	eb.ec(ebTamAd, &#34;Vergi ödəyicisinin tam adı&#34;);&#10;");
		scriptCodeSB.append("			ebler[1] = eb;&#10;");
		scriptCodeSB.append("		}&#10;");
		scriptCodeSB.append("		else if (cmbOdeyiciNovu.selectedItem == &#34;Fiziki&#34;) {&#10;");
		scriptCodeSB.append("			// fiziki sahis secili&#10;");
		scriptCodeSB.append("			b = pnlFizikiSahis.bounds;&#10;");
		scriptCodeSB.append("			b.x = 10;&#10;");
		scriptCodeSB.append("			b.y = 39;&#10;");
		scriptCodeSB.append("			pnlFizikiSahis.bounds = b;&#10;");
		scriptCodeSB.append("			pnlFizikiSahis.visible = true;&#10;");
		scriptCodeSB.append("			pnlHukukiSahis.visible = false;&#10;");
		scriptCodeSB.append("			b = pnlGenel.bounds;&#10;");
		scriptCodeSB.append("			b.x = 10;&#10;");
		// pnlFizikiSahis is 60 high at y 39 and ends at 99, so pnlGenel goes to y 100.
		scriptCodeSB.append("			b.y = 100;&#10;");
		scriptCodeSB.append("			pnlGenel.bounds = b;&#10;");
		scriptCodeSB.append("			eb = ebc.eb();&#10;");
		// Only ebAd is put in the slot-1 bag for this type; ebTamAd takes that role for "Hüquqi".
		scriptCodeSB.append("	  	eb.ec(ebAd, &#34;Vergi ödəyicisinin adı&#34;);&#10;");
		scriptCodeSB.append("			ebler[1] = eb;&#10;");
		scriptCodeSB.append("		}&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("&#10;");
		// Applies the color to all three panels, pnlGenel included.
		scriptCodeSB.append("function setBackgroundColors(c)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	for (i = 0; i < paneller.length; i++)&#10;");
		scriptCodeSB.append("	{	&#10;");
		scriptCodeSB.append("		if (paneller[i] == null)&#10;");
		scriptCodeSB.append("			continue;&#10;");
		scriptCodeSB.append("		paneller[i].background = c;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		// Sets the combo first, then fills the name edits of the branch for the resulting selected
		// item.
		scriptCodeSB.append("function load(kb)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	ebVKNo.text = kb.vkn;&#10;");
		scriptCodeSB.append("	if(kb.odeyiciTuru != null) {&#10;");
		// Example: odeyiciTuru 1 looks up sahislar[1], "Fiziki", and selects its combo position,
		// which is 1 after this_init. When no item matches, the result is -1 and load returns
		// here, leaving every field after ebVKNo unchanged.
		scriptCodeSB.append("		var odeyiciNovu = loadSahisTipiValue(kb.odeyiciTuru);&#10;");
		scriptCodeSB.append("		if (odeyiciNovu == -1)&#10;");
		scriptCodeSB.append("			return;&#10;");
		scriptCodeSB.append("		cmbOdeyiciNovu.selectedIndex = odeyiciNovu;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("	else&#10;");
		// A null payer type selects index 0, which is "Hüquqi" in the order this_init adds the
		// items.
		scriptCodeSB.append("		cmbOdeyiciNovu.selectedIndex = 0;&#10;");
		scriptCodeSB.append("	if(cmbOdeyiciNovu.selectedItem == &#34;Hüquqi&#34;)&#10;");
		scriptCodeSB.append("	{&#10;");
		scriptCodeSB.append("		if(kb.adi != null)&#10;");
		scriptCodeSB.append("			ebTamAd.text = kb.adi;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("	else&#10;");
		scriptCodeSB.append("		if(cmbOdeyiciNovu.selectedItem == &#34;Fiziki&#34;)&#10;");
		scriptCodeSB.append("	{&#10;");
		scriptCodeSB.append("		if(kb.ataAdi != null)&#10;");
		scriptCodeSB.append("			ebAtaAdi.text = kb.ataAdi;&#10;");
		scriptCodeSB.append("		if(kb.adi != null)&#10;");
		scriptCodeSB.append("	  	ebAd.text = kb.adi;&#10;");
		scriptCodeSB.append("		if(kb.soyadi != null)&#10;");
		scriptCodeSB.append("			ebSoyad.text = kb.soyadi;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("&#10;");
		// Only non-null values overwrite; a null keeps whatever text the edit already had, so
		// calling clear first gives blank fields instead.
		scriptCodeSB.append("	if(kb.pinNo != null)&#10;");
		scriptCodeSB.append("		ebPinNo.text = kb.pinNo;&#10;");
		scriptCodeSB.append("	if(kb.eposta != null)&#10;");
		scriptCodeSB.append("		ebEposta.text = kb.eposta;&#10;");
		scriptCodeSB.append("	if(kb.telNo != null)&#10;");
		scriptCodeSB.append("		ebTelNo.text = kb.telNo;&#10;");
		scriptCodeSB.append("	if(kb.pinNo1 != null)&#10;");
		scriptCodeSB.append("		ebPinNo1.text = kb.pinNo1;&#10;");
		scriptCodeSB.append("	if(kb.telNo1 != null)&#10;");
		scriptCodeSB.append("		ebTelNo1.text = kb.telNo1;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		// Changes only six edits and the combo; ebEposta, ebTelNo, ebPinNo1 and ebTelNo1 keep
		// their current state.
		scriptCodeSB.append("function setReadOnly(readOnly)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	if(readOnly)&#10;");
		scriptCodeSB.append("	{&#10;");
		scriptCodeSB.append("		ebVKNo.readOnly = true;&#10;");
		scriptCodeSB.append("		cmbOdeyiciNovu.enabled = false;&#10;");
		scriptCodeSB.append("		ebAtaAdi.readOnly = true;&#10;");
		scriptCodeSB.append("		ebAd.readOnly = true;&#10;");
		scriptCodeSB.append("		ebSoyad.readOnly = true;&#10;");
		scriptCodeSB.append("		ebTamAd.readOnly = true;&#10;");
		scriptCodeSB.append("		ebPinNo.readOnly = true;&#10;");
		scriptCodeSB.append("//		lblPinNo.visible = false;&#10;");
		scriptCodeSB.append("//		ebPinNo.visible = false;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("	else&#10;");
		scriptCodeSB.append("	{&#10;");
		scriptCodeSB.append("		ebVKNo.readOnly = false;&#10;");
		scriptCodeSB.append("		cmbOdeyiciNovu.enabled = true;&#10;");
		scriptCodeSB.append("		ebAtaAdi.readOnly = false;&#10;");
		scriptCodeSB.append("		ebAd.readOnly = false;&#10;");
		scriptCodeSB.append("		ebSoyad.readOnly = false;&#10;");
		scriptCodeSB.append("		ebTamAd.readOnly = false;&#10;");
		scriptCodeSB.append("		ebPinNo.readOnly = false;&#10;");
		scriptCodeSB.append("//		lblPinNo.visible = true;&#10;");
		scriptCodeSB.append("//		ebPinNo.visible = true;&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function setFromEVDO(fromEVDO)&#10;");
		scriptCodeSB.append("{&#10;");
		// Same as setReadOnly with the same flag.
		scriptCodeSB.append("	setReadOnly(fromEVDO);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function clear()&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	ebVKNo.text = &#34;&#34;;&#10;");
		scriptCodeSB.append("	ebTamAd.text = &#34;&#34;;&#10;");
		// Sets index -1, the same value that selChanged treats as no selection.
		scriptCodeSB.append("	cmbOdeyiciNovu.selectedIndex = -1;&#10;");
		scriptCodeSB.append("	ebSoyad.text = &#34;&#34;;&#10;");
		scriptCodeSB.append("	ebAd.text = &#34;&#34;;&#10;");
		scriptCodeSB.append("	ebPinNo.text = &#34;&#34;;&#10;");
		scriptCodeSB.append("	ebEposta.text = &#34;&#34;;&#10;");
		scriptCodeSB.append("	ebTelNo.text = &#34;&#34;;&#10;");
		scriptCodeSB.append("	ebPinNo1.text = &#34;&#34;;&#10;");
		scriptCodeSB.append("	ebTelNo1.text = &#34;&#34;;&#10;");
		scriptCodeSB.append("	ebAtaAdi.text = &#34;&#34;;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("function btnYukle_clicked(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	//host.log(&#34;kimlik bilgileri basıldı girdiiii&#34;);&#10;");
		// The event name must stay in step with firedBeanEvents on the Java side.
		scriptCodeSB.append("	fireUserEvent(&#34;yukleBasildi&#34;);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function showYukleButton(visibility)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	btnYukle.visible = visibility;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		// Matches selectedItem against sahislar rather than using the argument, and returns that
		// position or -1.
		scriptCodeSB.append("function getSahisTipiValue(index) {&#10;");
		scriptCodeSB.append("	var i = 0;&#10;");
		scriptCodeSB.append("	for (;i<sahislar.length;i++) {&#10;");
		scriptCodeSB.append("		if (cmbOdeyiciNovu.selectedItem == sahislar[i]) {&#10;");
		scriptCodeSB.append("			return i;&#10;");
		scriptCodeSB.append("		}&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("	return -1;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		// Maps a stored payer-type value back to a combo position by comparing item text with
		// sahislar[index], and returns -1 when no item matches.
		scriptCodeSB.append("function loadSahisTipiValue(index) {&#10;");
		scriptCodeSB.append("	var val = sahislar[index]; &#10;");
		scriptCodeSB.append("	var i=0;&#10;");
		scriptCodeSB.append("	for (;i<cmbOdeyiciNovu.getCount();i++) {&#10;");
		scriptCodeSB.append("		if (cmbOdeyiciNovu.item(i) == val) {&#10;");
		scriptCodeSB.append("			return i;&#10;");
		scriptCodeSB.append("		}&#10;");
		scriptCodeSB.append("	}&#10;");
		scriptCodeSB.append("	return -1;&#10;");
		scriptCodeSB.append("}");
		// Gives the same value that get stores in kb.odeyiciTuru.
		scriptCodeSB.append("&#10;function getOdeyiciNovu()&#10;{&#10;	return getSahisTipiValue(cmbOdeyiciNovu.selectedIndex);&#10;}&#10;");
		scriptCode = scriptCodeSB.toString();
	}

	/**
	 * Static and checked against null, so the script is compiled the first time any instance
	 * initializes; later instances reuse the result.
	 */
	static void compileScript() throws Exception {
		if (staticUIScript == null) {
			staticUIScript = ScriptRunTime.compileScript(scriptCode, "azkimlikbilgileribean");
		}
	}

	/**
	 * Binds the shared compiled script to this bean through the inherited scope, which makes the
	 * script's top-level functions callable for this instance.
	 */
	void initScript() throws Exception {
		if (staticUIScript != null) {
			ScriptRunTime.initScript(this, scope, staticUIScript);
		}
	}

	public static void main(String[] args) throws Exception {
		// Lets the form run alone by handing the class to the runtime.
		UIRunTime.runAsStandAlone(azkimlikbilgileribean.class, args);
	}

	
	/**
	 * Lists the user events the script may fire; each fireUserEvent name in the script belongs
	 * here.
	 */
	static String[] firedBeanEvents = { "yukleBasildi",
	};

	public String[] getBeanEvents() {
		// Returns the shared static array itself, so changes made by a caller affect every
		// instance.
		return firedBeanEvents;
	}

	// set the tab order of the children components of the base class
	void makeTabOrder()
	{
		// Adds five components to the focus policy in this order: ebVKNo, ebSoyad, ebAtaAdi,
		// btnYukle, cmbOdeyiciNovu. A component whose Swing object is not a JComponent is left
		// out.
		FocusControlPolicy focusControlPolicy = getFocusControlPolicy();
		
		if (ebVKNo.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)ebVKNo.getComponent());
		
		if (ebSoyad.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)ebSoyad.getComponent());
		
		if (ebAtaAdi.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)ebAtaAdi.getComponent());
		
		if (btnYukle.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)btnYukle.getComponent());
		
		if (cmbOdeyiciNovu.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent ((JComponent)cmbOdeyiciNovu.getComponent());
		
	}


}
