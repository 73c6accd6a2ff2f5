/*
 * Builds the program's main window and its menus, and attaches an embedded script that handles the
 * menu clicks. init runs the doInit methods in order: they set the window's size, title and child
 * frame type, then build two menus and their items. After that it compiles the script once per
 * class and binds it to this instance. Each item's clicked listener names a script function; the
 * new-declaration handlers set yeniBeyannameTipi before calling newDocument. Save and print both
 * go through yaddaSaxla, which runs the active child's kontrol before saving under the path the
 * child gives.
 */
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.MDIMainFrameWrapper;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;
import com.cs.uid.renderer.java.runtime.UIRunTime;

import org.mozilla.javascript.Script;

/**
 * The program's main frame: its menu makes new declarations, saves and prints the active one, and
 * opens the dialogs; each declaration opens in a bdp_cf child frame.
 */
public class bdp_mf extends MDIMainFrameWrapper  {
	

/**  
*  Scriptcode
**/
	static Script staticUIScript = null;
	/**
	 * Set once by the static initializer from scriptCodeSB; compileScript reads it only while
	 * staticUIScript is still null, so a change made after the first compile is not picked up.
	 */
	public static String scriptCode = null;
	public static StringBuffer scriptCodeSB = new StringBuffer();
	static {
		// Line breaks and double quotes in the script are written as the character references
		// &#10; and &#34; throughout; any line appended here should use the same form as the rest.
		scriptCodeSB.append("function yeniBeyanname(tip)&#10;");
		scriptCodeSB.append("{&#10;");
		// The type is stored before newDocument runs so that the child being built can read it
		// from the main frame.
		scriptCodeSB.append("	yeniBeyannameTipi = tip;&#10;");
		scriptCodeSB.append("	newDocument();&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function miYeniXnotarus_clicked(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	yeniBeyanname(&#34;XNOTARUS_1&#34;);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function miYeniImnqfp_clicked(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	yeniBeyanname(&#34;IMNQFP_1&#34;);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		// Returns the saved path, or null when there is no active child or its kontrol rejects it;
		// both callers use null to skip their message, and printing is skipped as well.
		scriptCodeSB.append("function yaddaSaxla()&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	var cf = getActiveChild();&#10;");
		scriptCodeSB.append("	if (cf == null)&#10;");
		scriptCodeSB.append("		return null;&#10;");
		// kontrol is called on the child and receives the child itself as its argument.
		scriptCodeSB.append("	if (!cf.kontrol(cf))&#10;");
		scriptCodeSB.append("		return null;&#10;");
		// The path comes from the child, so no location is asked of the user here.
		scriptCodeSB.append("	var path = cf.getBeyannameFileName();&#10;");
		scriptCodeSB.append("	saveDocument(cf, path);&#10;");
		scriptCodeSB.append("	return path;&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function miYaddaSaxla_clicked(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	var path = yaddaSaxla();&#10;");
		scriptCodeSB.append("	if (path != null)&#10;");
		scriptCodeSB.append("		msgBox(&#34;B\u0259yannam\u0259 yadda saxlan\u0131ld\u0131: &#34; + path);&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		// Printing saves first, so a declaration that fails kontrol is neither saved nor printed.
		// print gets the .xml path, and the message shows it with .xml replaced by .pdf, e.g.
		// b/x.xml becomes b/x.pdf.
		scriptCodeSB.append("function miCap_clicked(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	var path = yaddaSaxla();&#10;");
		scriptCodeSB.append("	if (path == null)&#10;");
		scriptCodeSB.append("		return;&#10;");
		// getActiveChild is fetched again; yaddaSaxla has just returned non-null, which it does
		// only when a child was active.
		scriptCodeSB.append("	getActiveChild().bean.print(path);&#10;");
		scriptCodeSB.append("	msgBox(&#34;B\u0259yannam\u0259 \u00e7ap \u00fc\u00e7\u00fcn haz\u0131rland\u0131: &#34; + path.replace(&#34;.xml&#34;, &#34;.pdf&#34;));&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		// Each dialog is initialised before it is shown, the same order the dialog tests follow
		// before firing beforeShow.
		scriptCodeSB.append("function goster(dialog)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	dialog.init();&#10;");
		scriptCodeSB.append("	dialog.show();&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function miBeyannameler_clicked(event)&#10;");
		scriptCodeSB.append("{&#10;");
		// Packages reaches Java classes in the default package, so every click builds a new dialog
		// instance.
		scriptCodeSB.append("	goster(new Packages.beyannamelerebaxish());&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function miDuzenleyenler_clicked(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	goster(new Packages.duzenleyenbilgileridlg());&#10;");
		scriptCodeSB.append("}&#10;");
		scriptCodeSB.append("&#10;");
		scriptCodeSB.append("function miMuesseler_clicked(event)&#10;");
		scriptCodeSB.append("{&#10;");
		scriptCodeSB.append("	goster(new Packages.muessemelumatidlg());&#10;");
		scriptCodeSB.append("}");
		scriptCode = scriptCodeSB.toString();
	}

	/**
	 * The type of the next new declaration, such as XNOTARUS_1; the bdp_cf script reads it as
	 * mainFrame.yeniBeyannameTipi.
	 */
	public String yeniBeyannameTipi = null;

	/**
	 * Each wrapper stays null until its doInit runs inside init; items are added to their menu
	 * field, so a menu's doInit must run before those of its items.
	 */
	public ComponentWrapper  mnuBeyanname = null;
	
	public ComponentWrapper  miYeniXnotarus = null;
	
	public ComponentWrapper  miYeniImnqfp = null;
	
	public ComponentWrapper  miYaddaSaxla = null;
	
	public ComponentWrapper  miCap = null;
	
	public ComponentWrapper  mnuQeydler = null;
	
	public ComponentWrapper  miBeyannameler = null;
	
	public ComponentWrapper  miDuzenleyenler = null;
	
	public ComponentWrapper  miMuesseler = null;
	
	/**
	 * Properties are given as text, as in every doInit below; childFrame names bdp_cf as the frame
	 * type for each declaration.
	 */
	public void doInitthis() throws Exception {
		setPropertyAsText("size", "1000,750");
		setPropertyAsText("title", "Vergi b\u0259yannam\u0259l\u0259ri");
		setPropertyAsText("childFrame", "bdp_cf");
	}

	public void doInitmnuBeyanname() throws Exception {
		mnuBeyanname = ComponentWrapper.create("Menu");
		mnuBeyanname.setName( "mnuBeyanname");
		mnuBeyanname.setPropertyAsText("text", "B\u0259yannam\u0259");
		// Every doInit sets name, properties and any listener first, then calls prepared, and only
		// then attaches the component with addChild.
		mnuBeyanname.prepared();
		addChild(mnuBeyanname);
	}

	public void doInitmiYeniXnotarus() throws Exception {
		miYeniXnotarus = ComponentWrapper.create("MenuItem");
		miYeniXnotarus.setName( "miYeniXnotarus");
		miYeniXnotarus.setPropertyAsText("text", "Yeni XNOTARUS_1");
		// The listener names its handler while the script is not yet compiled; the name must match
		// a function defined in scriptCode.
		miYeniXnotarus.addUIEventListener("clicked",UIRunTime.newEA(this,"miYeniXnotarus_clicked"));
		miYeniXnotarus.prepared();
		mnuBeyanname.addChild(miYeniXnotarus);
	}

	public void doInitmiYeniImnqfp() throws Exception {
		miYeniImnqfp = ComponentWrapper.create("MenuItem");
		miYeniImnqfp.setName( "miYeniImnqfp");
		miYeniImnqfp.setPropertyAsText("text", "Yeni IMNQFP_1");
		miYeniImnqfp.addUIEventListener("clicked",UIRunTime.newEA(this,"miYeniImnqfp_clicked"));
		miYeniImnqfp.prepared();
		mnuBeyanname.addChild(miYeniImnqfp);
	}

	public void doInitmiYaddaSaxla() throws Exception {
		miYaddaSaxla = ComponentWrapper.create("MenuItem");
		miYaddaSaxla.setName( "miYaddaSaxla");
		miYaddaSaxla.setPropertyAsText("text", "Yadda saxla");
		miYaddaSaxla.addUIEventListener("clicked",UIRunTime.newEA(this,"miYaddaSaxla_clicked"));
		miYaddaSaxla.prepared();
		mnuBeyanname.addChild(miYaddaSaxla);
	}

	public void doInitmiCap() throws Exception {
		miCap = ComponentWrapper.create("MenuItem");
		miCap.setName( "miCap");
		miCap.setPropertyAsText("text", "\u00c7ap");
		miCap.addUIEventListener("clicked",UIRunTime.newEA(this,"miCap_clicked"));
		miCap.prepared();
		mnuBeyanname.addChild(miCap);
	}

	public void doInitmnuQeydler() throws Exception {
		mnuQeydler = ComponentWrapper.create("Menu");
		mnuQeydler.setName( "mnuQeydler");
		mnuQeydler.setPropertyAsText("text", "Qeydl\u0259r");
		mnuQeydler.prepared();
		addChild(mnuQeydler);
	}

	public void doInitmiBeyannameler() throws Exception {
		miBeyannameler = ComponentWrapper.create("MenuItem");
		miBeyannameler.setName( "miBeyannameler");
		miBeyannameler.setPropertyAsText("text", "B\u0259yannam\u0259l\u0259r\u0259 bax\u0131\u015f");
		miBeyannameler.addUIEventListener("clicked",UIRunTime.newEA(this,"miBeyannameler_clicked"));
		miBeyannameler.prepared();
		mnuQeydler.addChild(miBeyannameler);
	}

	public void doInitmiDuzenleyenler() throws Exception {
		miDuzenleyenler = ComponentWrapper.create("MenuItem");
		miDuzenleyenler.setName( "miDuzenleyenler");
		miDuzenleyenler.setPropertyAsText("text", "D\u00fcz\u0259nl\u0259y\u0259nl\u0259r");
		miDuzenleyenler.addUIEventListener("clicked",UIRunTime.newEA(this,"miDuzenleyenler_clicked"));
		miDuzenleyenler.prepared();
		mnuQeydler.addChild(miDuzenleyenler);
	}

	public void doInitmiMuesseler() throws Exception {
		miMuesseler = ComponentWrapper.create("MenuItem");
		miMuesseler.setName( "miMuesseler");
		miMuesseler.setPropertyAsText("text", "M\u00fc\u0259ss\u0259l\u0259r");
		miMuesseler.addUIEventListener("clicked",UIRunTime.newEA(this,"miMuesseler_clicked"));
		miMuesseler.prepared();
		mnuQeydler.addChild(miMuesseler);
	}

	/**
	 * The script environment for this frame is pushed before any component is built and popped in
	 * finally, so it is removed even when a doInit or the script setup throws.
	 */
	public void init() throws Exception {
		super.init();
		setURL(ScriptRunTime.urlFromString("file:///c:/ebyn/"));
		ScriptRunTime.pushSE(this);
		try {
			doInitthis();
			doInitmnuBeyanname();
			doInitmiYeniXnotarus();
			doInitmiYeniImnqfp();
			doInitmiYaddaSaxla();
			doInitmiCap();
			doInitmnuQeydler();
			doInitmiBeyannameler();
			doInitmiDuzenleyenler();
			doInitmiMuesseler();
			// Tab order and setInited come after every component exists; the script is compiled
			// and bound last, once all menu fields are set.
			makeTabOrder();
			setInited();
			compileScript();
			initScript();
		}
		finally { 
			ScriptRunTime.popSE();
		}
	}

	/**
	 * The first bdp_mf to initialise compiles scriptCode; later instances reuse the cached
	 * staticUIScript.
	 */
	static void compileScript() throws Exception {
		if (staticUIScript == null) {
			staticUIScript = ScriptRunTime.compileScript(scriptCode,"bdp_mf");
		}
	}

	/**
	 * Runs the shared compiled script against this instance and its scope; the guard skips binding
	 * if no script was compiled.
	 */
	void initScript() throws Exception {
		if (staticUIScript != null) {
			ScriptRunTime.initScript(this, scope, staticUIScript);
		}
	}

	/**
	 * Starts the frame on its own through UIRunTime, passing the command-line arguments on.
	 */
	public static void main(String[] args) throws Exception {
		UIRunTime.runAsStandAlone(bdp_mf.class, args);
	}

	/**
	 * The menus take no part in the tab order; the call only makes sure the focus policy is
	 * obtained.
	 */
	void makeTabOrder() {
		getFocusControlPolicy();
   }
	
}
