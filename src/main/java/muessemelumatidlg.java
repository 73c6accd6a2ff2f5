/*
 * Builds a modal dialog to keep a list of code and name pairs: a two-column table on top, a code
 * field and a name field with labels, and New, Save and Cancel buttons. init creates the
 * components with each parent before its children, sets the focus order, compiles the shared
 * script once per class, binds it to this dialog and runs this_init. The script loads all records
 * into the table and into a global array mm whose positions match the rows. Selecting a row copies
 * its code and name into the fields. Save builds a record from the fields, stores it, reloads the
 * table and selects that record again. New blanks both fields, and Cancel ends the dialog.
 */
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.DialogWrapper;
import com.cs.uid.renderer.java.components.event.InitEvent;
import com.cs.uid.renderer.java.runtime.FocusControlPolicy;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;
import com.cs.uid.renderer.java.runtime.UIRunTime;

import javax.swing.JComponent;

import org.mozilla.javascript.Script;

public class muessemelumatidlg extends DialogWrapper {
	static Script staticUIScript = null;
	public static String scriptCode = null;
	public static StringBuffer scriptCodeSB = new StringBuffer();
	public ComponentWrapper btnYeni = null;
	public ComponentWrapper btnQeydEt = null;
	public ComponentWrapper btnImtina = null;
	public ComponentWrapper tfAdi = null;
	public ComponentWrapper tfKodu = null;
	public ComponentWrapper ScrollPane1 = null;
	public ComponentWrapper tblMuesse = null;
	public ComponentWrapper colKodu = null;
	public ComponentWrapper colAdi = null;
	public ComponentWrapper Label1 = null;
	public ComponentWrapper Label2 = null;
	
	public void doInitthis() throws Exception
	{
		// The init listener names the script's this_init. That function calls load and then
		// loadDetails, so the fields show row 0 when the list is not empty.
		this.setPropertyAsText("background", "223,232,246");
		this.setPropertyAsText("modal", "true");
		this.setPropertyAsText("size", "380,220");
		this.setPropertyAsText("title", "M\u00fc\u0259ss\u0259 m\u0259lumatlar\u0131");
		this.addUIEventListener("init", UIRunTime.newEA(this, "this_init"));
	}
	
	public void doInitbtnYeni() throws Exception
	{
		btnYeni = ComponentWrapper.create("Button");
		btnYeni.setName("btnYeni");
		btnYeni.setPropertyAsText("bounds", "134,182,63,24");
		btnYeni.setPropertyAsText("tabOrder", "1");
		btnYeni.setPropertyAsText("text", "Yeni");
		btnYeni.setPropertyAsText("tooltip", "");
		// btnYeni_clicked only sets tfKodu and tfAdi to empty text and leaves the table selection
		// unchanged. A save after New therefore stores whatever is typed as a new code.
		btnYeni.addUIEventListener("clicked", UIRunTime.newEA(this, "btnYeni_clicked"));
		
		// prepared function of btnYeni		
		btnYeni.prepared();
		this.addChild(btnYeni);
	}
	
	public void doInitbtnQeydEt() throws Exception
	{
		btnQeydEt = ComponentWrapper.create("Button");
		btnQeydEt.setName("btnQeydEt");
		btnQeydEt.setPropertyAsText("bounds", "199,182,72,24");
		btnQeydEt.setPropertyAsText("tabOrder", "2");
		btnQeydEt.setPropertyAsText("text", "Qeyd et");
		// btnQeydEt_clicked calls save. save calls get, which creates a new record each time and
		// copies tfKodu and tfAdi into muesseKodu and muesseAdi.
		btnQeydEt.addUIEventListener("clicked", UIRunTime.newEA(this, "btnQeydEt_clicked"));
		
		// prepared function of btnQeydEt		
		btnQeydEt.prepared();
		this.addChild(btnQeydEt);
	}
	
	public void doInitbtnImtina() throws Exception
	{
		btnImtina = ComponentWrapper.create("Button");
		btnImtina.setName("btnImtina");
		btnImtina.setPropertyAsText("bounds", "272,182,73,24");
		btnImtina.setPropertyAsText("tabOrder", "3");
		btnImtina.setPropertyAsText("text", "\u0130mtina");
		// Bound to btnImtina_clicked, which ends the dialog with the cancel result.
		btnImtina.addUIEventListener("clicked", UIRunTime.newEA(this, "btnImtina_clicked"));
		
		// prepared function of btnImtina		
		btnImtina.prepared();
		this.addChild(btnImtina);
	}
	
	public void doInittfAdi() throws Exception
	{
		// tfAdi holds the name shown in column 1. loadDetails writes it from the selected record,
		// and get reads it back.
		tfAdi = ComponentWrapper.create("Edit");
		tfAdi.setName("tfAdi");
		tfAdi.setPropertyAsText("bounds", "219,138,131,24");
		tfAdi.setPropertyAsText("tabOrder", "4");
		
		// prepared function of tfAdi		
		tfAdi.prepared();
		this.addChild(tfAdi);
	}
	
	public void doInittfKodu() throws Exception
	{
		// tfKodu holds the code, which save also uses as the key.
		// getMelumat_mm(melumat.muesseKodu) finds the stored record so the row can be selected
		// again.
		tfKodu = ComponentWrapper.create("Edit");
		tfKodu.setName("tfKodu");
		tfKodu.setPropertyAsText("bounds", "219,112,131,24");
		tfKodu.setPropertyAsText("tabOrder", "5");
		
		// prepared function of tfKodu		
		tfKodu.prepared();
		this.addChild(tfKodu);
	}
	
	public void doInitScrollPane1() throws Exception
	{
		ScrollPane1 = ComponentWrapper.create("ScrollPane");
		ScrollPane1.setName("ScrollPane1");
		// ScrollPane1 must be created before doInittblMuesse, because the table is attached to it.
		ScrollPane1.setPropertyAsText("bounds", "10,14,346,86");
		
		// prepared function of ScrollPane1		
		ScrollPane1.prepared();
		this.addChild(ScrollPane1);
	}
	
	public void doInittblMuesse() throws Exception
	{
		// load adds one row for each element of mm in array order, so row i shows mm[i], and
		// loadDetails relies on this when it reads mm[selectedRow].
		tblMuesse = ComponentWrapper.create("Table");
		tblMuesse.setName("tblMuesse");
		// Every selection change calls the script's loadDetails, which fills the fields from the
		// selected row; its loading flag keeps this quiet while the table is being refilled.
		tblMuesse.setPropertyAsText("tabOrder", "6");
		tblMuesse.addUIEventListener("selChanged", UIRunTime.newEA(this, "loadDetails"));
		
		// prepared function of tblMuesse		
		tblMuesse.prepared();
		ScrollPane1.addChild(tblMuesse);
	}
	
	public void doInitcolKodu() throws Exception
	{
		// colKodu is added first and receives muesseKodu at column 0. colAdi is added next and
		// receives muesseAdi at column 1.
		colKodu = ComponentWrapper.create("TableColumn");
		colKodu.setName("colKodu");
		colKodu.setPropertyAsText("headerText", "M\u00fc\u0259ss\u0259nin kodu");
		colKodu.setPropertyAsText("width", "100");
		
		// prepared function of colKodu		
		colKodu.prepared();
		tblMuesse.addChild(colKodu);
	}
	
	public void doInitcolAdi() throws Exception
	{
		colAdi = ComponentWrapper.create("TableColumn");
		colAdi.setName("colAdi");
		colAdi.setPropertyAsText("headerText", "M\u00fc\u0259ss\u0259nin ad\u0131");
		colAdi.setPropertyAsText("width", "243");
		
		// prepared function of colAdi		
		colAdi.prepared();
		tblMuesse.addChild(colAdi);
	}
	
	public void doInitLabel1() throws Exception
	{
		// Label1 and tfKodu share the second bounds value, 112, and Label2 and tfAdi share 138,
		// which pairs each label with its field.
		Label1 = ComponentWrapper.create("Label");
		Label1.setName("Label1");
		Label1.setPropertyAsText("bounds", "98,112,114,24");
		Label1.setPropertyAsText("text", "M\u00fc\u0259ss\u0259nin kodu");
		
		// prepared function of Label1		
		Label1.prepared();
		this.addChild(Label1);
	}
	
	public void doInitLabel2() throws Exception
	{
		Label2 = ComponentWrapper.create("Label");
		Label2.setName("Label2");
		Label2.setPropertyAsText("bounds", "98,138,114,24");
		Label2.setPropertyAsText("text", "M\u00fc\u0259ss\u0259nin ad\u0131");
		
		// prepared function of Label2		
		Label2.prepared();
		this.addChild(Label2);
	}
	
	public void init() throws Exception
	{
		// super.init runs first so the base dialog exists before properties and children are set
		// on it.
		super.init();
		this.setURL(ScriptRunTime.urlFromString("file:///c:/ebyn/"));
		// pushSE is matched by popSE in the finally block, so the script environment is removed
		// even when a step throws.
		ScriptRunTime.pushSE(this);
		try
		{
			// child component initialization
			doInitthis();
			doInitbtnYeni();
			doInitbtnQeydEt();
			doInitbtnImtina();
			doInittfAdi();
			doInittfKodu();
			doInitScrollPane1();
			doInittblMuesse();
			doInitcolKodu();
			doInitcolAdi();
			doInitLabel1();
			doInitLabel2();
			// makeTabOrder reads fields set by the doInit calls above, so it must come after all
			// of them. setInited then precedes compiling, binding and the this_init call.
			makeTabOrder();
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
	 * Runs at class load, so scriptCode is filled before compileScript can read it.
	 */
	static 
	{
		// In save, the stored record is selected again by identity against the reloaded list mm.
		// When tfKodu.text is null, get returns undefined, and that is still passed to set_mm.
		// btnImtina closes the dialog with DialogWrapper.CANCEL through dlgEnd. Newlines and
		// quotes are written as &#10; and &#34;.
		scriptCodeSB.append("&#10;var vhfPkg = Packages.com.cs.ui.vhf;&#10;var mm;&#10;var loading = false;&#10;&#10;&#10;function this_init(event)&#10;{&#10; load();&#10; loadDetails();&#10;}&#10;&#10;function btnYeni_clicked(event)&#10;{&#10;  tfKodu.text = &#34;&#34;;&#10;  tfAdi.text = &#34;&#34;;&#10;}&#10;&#10;function btnQeydEt_clicked(event)&#10;{&#10; save();&#10;}&#10;&#10;function save()&#10;{&#10;  var melumat = get();&#10;  vhfPkg.qeydler.Qeydiyyat.set_mm(melumat);&#10;  \t&#10;  load();&#10;&#10;\tvar i;&#10;\tvar newm = vhfPkg.qeydler.Qeydiyyat.getMelumat_mm(melumat.muesseKodu);&#10;\tfor (i = 0; i < mm.length; i++)&#10;\t\tif (mm[i] == newm)&#10;\t\t{&#10;\t\t\ttblMuesse.selectedRow = i;&#10;\t\t\tbreak;&#10;\t\t}&#10;&#10;}&#10;&#10;function get()&#10;{&#10;  &#10;  var melumat = vhfPkg.qeydler.Melumat.melumat();&#10;  if(tfKodu.text == null)&#10;   return;&#10;&#10;  melumat.muesseKodu = tfKodu.text;&#10;  melumat.muesseAdi  = tfAdi.text;&#10;&#10; return melumat;&#10;}&#10;&#10;function load()&#10;{&#10;\tloading = true;&#10;\t&#10;\tvar i;&#10;\tvar m = vhfPkg.qeydler.Qeydiyyat.getMelumatlar_mm();&#10;\tmm = m;&#10;\tvar t = tblMuesse;&#10;\t&#10;\tt.clear();&#10;\t&#10;\tfor (i = 0; i < m.length; i++)&#10;\t{&#10;\t\tt.addRow();&#10;\t\tt.setData(i, 0, m[i].muesseKodu);&#10;\t\tt.setData(i, 1, m[i].muesseAdi);&#10;\t}&#10;\t&#10;\tif (m.length > 0)&#10;\t\tt.selectedRow = 0;&#10;\t\t&#10;\tloading = false;&#10;}&#10;&#10;function loadDetails()&#10;{&#10;\tif (loading)&#10;\t\treturn;&#10;\tif (tblMuesse.selectedRow == -1)&#10;\t{&#10;    tfKodu.text = &#34;&#34;;&#10;    tfAdi.text = &#34;&#34;;&#10;\t\treturn;&#10;\t}&#10;\t\t&#10;\tvar melumat = mm[tblMuesse.selectedRow];&#10;\ttfKodu.text = melumat.muesseKodu;&#10;\ttfAdi.text = melumat.muesseAdi;&#10;\t&#10;}&#10;&#10;function btnImtina_clicked(event)&#10;{&#10; dlgEnd(Packages.com.cs.uid.renderer.java.components.DialogWrapper.CANCEL);&#10;}&#10;");
		// scriptCode is the text that compileScript passes to ScriptRunTime. The buffer is only
		// appended to here, once.
		scriptCode = scriptCodeSB.toString();
	}
	
	/**
	 * The result is cached in staticUIScript, so the script is compiled only on the first call,
	 * and all instances share it.
	 */
	static void compileScript() throws Exception
	{
		if (staticUIScript == null)
			staticUIScript = ScriptRunTime.compileScript(scriptCode, "muessemelumatidlg");
	}
	
	/**
	 * Binds the shared compiled script to this instance's inherited scope, so globals such as mm
	 * and loading are kept for each dialog. It does nothing if compiling left the field null.
	 */
	void initScript() throws Exception
	{
		if (staticUIScript != null)
			ScriptRunTime.initScript(this, scope, staticUIScript);
		
	}
	
	/**
	 * Entry point for running the dialog by itself.
	 */
	public static void main(String[] args) throws Exception {
			UIRunTime.runAsStandAlone(muessemelumatidlg.class, args);
	}
	
	/**
	 * Focus order is btnYeni, btnQeydEt, btnImtina, tfAdi, tfKodu, then tblMuesse, matching
	 * tabOrder 1 to 6. A component whose peer is not a JComponent is left out.
	 */
	void makeTabOrder()
	{
			FocusControlPolicy focusControlPolicy = getFocusControlPolicy();
			if (btnYeni.getComponent() instanceof JComponent)
				focusControlPolicy.addComponent((JComponent)btnYeni.getComponent());
			if (btnQeydEt.getComponent() instanceof JComponent)
				focusControlPolicy.addComponent((JComponent)btnQeydEt.getComponent());
			if (btnImtina.getComponent() instanceof JComponent)
				focusControlPolicy.addComponent((JComponent)btnImtina.getComponent());
			if (tfAdi.getComponent() instanceof JComponent)
				focusControlPolicy.addComponent((JComponent)tfAdi.getComponent());
			if (tfKodu.getComponent() instanceof JComponent)
				focusControlPolicy.addComponent((JComponent)tfKodu.getComponent());
			if (tblMuesse.getComponent() instanceof JComponent)
				focusControlPolicy.addComponent((JComponent)tblMuesse.getComponent());
	}
}
