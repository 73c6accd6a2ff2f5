/*
 * Browses saved files in a dialog made of two tables: the upper one lists the entries of a
 * "beyannameler" folder under the working directory, and the lower one lists the files inside the
 * entry selected above. Before each showing, the script's beforeShow handler refills both tables.
 * Ok closes the dialog and opens the chosen file in the main application. Delete asks for a
 * yes/no/cancel confirmation, then removes the row, deletes the file and drops its path from the
 * recently-used list. The Java side builds every component in a fixed parent-before-child order,
 * wires each event to the script function of the same name and compiles the script once per class.
 */
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.DialogWrapper;
import com.cs.uid.renderer.java.runtime.FocusControlPolicy;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;
import com.cs.uid.renderer.java.runtime.UIRunTime;

import javax.swing.JComponent;

import org.mozilla.javascript.Script;

public class beyannamelerebaxish extends DialogWrapper  {
	

/**  
*  Scriptcode
**/
	static Script staticUIScript = null;
	/**
	 * Filled once from scriptCodeSB in the static initializer and compiled into staticUIScript,
	 * which all instances of this dialog share.
	 */
	public static String scriptCode = null;
	/**
	 * Kept as appended: &#10; stands for line breaks and &#34; for double quotes inside the script
	 * text.
	 */
	public static StringBuffer scriptCodeSB = new StringBuffer();
	static { scriptCodeSB.append("var mdi = Packages.com.cs.ui.mdi;&#10;var sw  = Packages.javax.swing;&#10;var javaIO = java.io;&#10;var bdpp = Packages.az.com.cybernet.avis.ebyn.bdp;&#10;var javaSystem = java.lang.System;&#10;var sysOut = javaSystem.out;&#10;var fileSeparator = javaSystem.getProperty(&#34;file.separator&#34;);&#10;var appPath = javaIO.File(&#34;&#34;).getAbsolutePath(); &#10;var beyannamelerDir = appPath +  fileSeparator +  &#34;beyannameler&#34;; &#10;var loading = false;&#10;&#10;function this_beforeShow(event)&#10;{&#10;   loadDirByn();&#10;}&#10;&#10;function loadDirByn()&#10;{&#10;\tvar bynDirFiles = new javaIO.File(beyannamelerDir).listFiles() || new Array(0);&#10;\tTableDir.clear();&#10;\t for(var i=0; i<bynDirFiles.length; i++)&#10;\t {&#10;\t   TableDir.addRow();&#10;\t   TableDir.setData(i,0,bynDirFiles[i].getName());&#10;\t }&#10;\tTableDir.selectedRow = 0;&#10;\tloading = true;&#10;\tloadByn();&#10;\t&#10;}&#10;&#10;function loadByn()&#10;{&#10; if(loading)&#10; {&#10;  TableByn.clear();  &#10;   var bynDir =  beyannamelerDir +  fileSeparator +  TableDir.getData(TableDir.selectedRow,0);&#10;   var bynDirFiles = new javaIO.File(bynDir).listFiles() || new Array(0);&#10;&#10;\t for(var i=0; i<bynDirFiles.length; i++)&#10;\t {&#10;\t   TableByn.addRow();&#10;\t   TableByn.setData(i,0,bynDirFiles[i].getName());&#10;\t }&#10;\tTableByn.selectedRow = 0;   &#10; }&#10;}&#10;&#10;&#10;function btnCancel_clicked(event)&#10;{&#10;  dlgEnd(Packages.com.cs.uid.renderer.java.components.DialogWrapper.CANCEL);&#10;}&#10;&#10;function TableDir_selChanged(event)&#10;{&#10; loadByn();&#10;}&#10;&#10;function openBeyannameFile(docFile)&#10;{&#10;   dlgEnd(Packages.com.cs.uid.renderer.java.components.DialogWrapper.CANCEL);&#10;\t mdi.MDIApp.getApp().openDocumentFile(docFile);&#10;}&#10;&#10;&#10;function btnOk_clicked(event)&#10;{&#10; var docFile = \tbeyannamelerDir +  fileSeparator +  TableDir.getData(TableDir.selectedRow,0) + fileSeparator + TableByn.getData(TableByn.selectedRow,0)&#10; openBeyannameFile(docFile);&#10;}&#10;&#10;function btnDelete_clicked(event)&#10;{&#10;\tvar selRow = TableByn.selectedRow;&#10;\tif( (TableByn.rowCount > 0) && (selRow > -1) )&#10;\t{&#10;\t if(he_yox_mesaji('&#34;'+TableByn.getData(selRow,0) + '&#34; - adl\u0131 b\u0259yannam\u0259 fayl\u0131n\u0131 silm\u0259k ist\u0259diyiniz\u0259 \u0259minsinizmi?',&#34;Diqq\u0259t&#34;) == 0)&#10;   {&#10;    loading = false;&#10;\t  var docFile = \tbeyannamelerDir +  fileSeparator +  TableDir.getData(TableDir.selectedRow,0) + fileSeparator + TableByn.getData(TableByn.selectedRow,0);&#10;    TableByn.deleteRow(selRow);&#10;    bdpp.EBYN_Paketler.deleteFile(docFile);&#10;    removeFromMRU(docFile);&#10;    TableByn.selectedRow = 0;&#10;    loading = true;&#10;    if(TableByn.rowCount > 0)&#10;       loadByn();&#10;   } &#10;  }  &#10;}&#10;&#10;function removeFromMRU(path)&#10;{&#10; var m = new Packages.com.cs.uid.renderer.java.components.MDIMainFrameWrapper();&#10; m.removeFromMRUList(path);&#10;}&#10;&#10;function he_yox_mesaji(msg,title)&#10;{&#10; var msgid = 0;&#10; msgid = sw.JOptionPane.showConfirmDialog(mdi.MDIApp.getMainWnd(),msg,title,sw.JOptionPane.YES_NO_CANCEL_OPTION);&#10; return msgid;&#10;}&#10;"); scriptCode = scriptCodeSB.toString(); }
	public ComponentWrapper  ScrollPaneDir = null;
	
	/**
	 * Column 0 holds one entry name of the beyannameler folder per row. The script joins the
	 * selected row's value with the folder path to find the files shown in TableByn.
	 */
	public ComponentWrapper  TableDir = null;
	
	public ComponentWrapper  colDirByn = null;
	
	public ComponentWrapper  ScrollPaneByn = null;
	
	/**
	 * Column 0 holds file names only. btnOk_clicked and btnDelete_clicked rebuild the full path
	 * from the selected rows of both tables.
	 */
	public ComponentWrapper  TableByn = null;
	
	public ComponentWrapper  colByn = null;
	
	public ComponentWrapper  btnOk = null;
	
	public ComponentWrapper  btnCancel = null;
	
	public ComponentWrapper  btnDelete = null;
	
	/**
	 * Because the listener is on beforeShow, the listing is read from disk again every time the
	 * dialog is shown, not only once at creation.
	 */
	public void doInitthis() throws Exception {
		setPropertyAsText("background", "204,204,255");
		setPropertyAsText("size", "600,600");
		setPropertyAsText("title", "B\u0259yannam\u0259l\u0259r\u0259 bax\u0131\u015f v\u0259 d\u00fcz\u0259li\u015fl\u0259r");
		addUIEventListener("beforeShow",UIRunTime.newEA(this,"this_beforeShow"));
	}

	/**
	 * The two scroll panes stack vertically: this one covers y 5 to 211, and ScrollPaneByn starts
	 * at y 212 and runs to 523, above the buttons at y 538.
	 */
	public void doInitScrollPaneDir() throws Exception {
		ScrollPaneDir = ComponentWrapper.create("ScrollPane");
		ScrollPaneDir.setName( "ScrollPaneDir");
		ScrollPaneDir.setPropertyAsText("bounds", "4,5,588,206");
		ScrollPaneDir.prepared();
		addChild(ScrollPaneDir);
	}

	/**
	 * Must run after doInitScrollPaneDir, because the table is added to ScrollPaneDir and would
	 * hit a null field otherwise.
	 */
	public void doInitTableDir() throws Exception {
		TableDir = ComponentWrapper.create("Table");
		TableDir.setName( "TableDir");
		TableDir.setPropertyAsText("tabOrder", "1");
		// Each selection change calls loadByn. That function only refills TableByn while the
		// script's loading flag is true, which is not the case before the first fill or during a
		// delete.
		TableDir.addUIEventListener("selChanged",UIRunTime.newEA(this,"TableDir_selChanged"));
		TableDir.prepared();
		ScrollPaneDir.addChild(TableDir);
	}

	/**
	 * Must run after doInitTableDir because the column is added to TableDir; its width of 580 fits
	 * inside the 588-wide pane.
	 */
	public void doInitcolDirByn() throws Exception {
		colDirByn = ComponentWrapper.create("TableColumn");
		colDirByn.setName( "colDirByn");
		colDirByn.setPropertyAsText("headerText", " & B\u0259yannam\u0259l\u0259r Kataloqu & ");
		colDirByn.setPropertyAsText("readOnly", "true");
		colDirByn.setPropertyAsText("width", "580");
		colDirByn.prepared();
		TableDir.addChild(colDirByn);
	}

	public void doInitScrollPaneByn() throws Exception {
		ScrollPaneByn = ComponentWrapper.create("ScrollPane");
		ScrollPaneByn.setName( "ScrollPaneByn");
		ScrollPaneByn.setPropertyAsText("bounds", "4,212,588,311");
		ScrollPaneByn.prepared();
		addChild(ScrollPaneByn);
	}

	/**
	 * Unlike TableDir, no selection listener is attached here. Selecting a file only changes
	 * selectedRow, which the Ok and Delete handlers read.
	 */
	public void doInitTableByn() throws Exception {
		TableByn = ComponentWrapper.create("Table");
		TableByn.setName( "TableByn");
		TableByn.setPropertyAsText("tabOrder", "2");
		TableByn.prepared();
		ScrollPaneByn.addChild(TableByn);
	}

	public void doInitcolByn() throws Exception {
		colByn = ComponentWrapper.create("TableColumn");
		colByn.setName( "colByn");
		colByn.setPropertyAsText("headerText", " & Kataloqdak\u0131 b\u0259yannam\u0259l\u0259r & ");
		colByn.setPropertyAsText("readOnly", "true");
		colByn.setPropertyAsText("width", "580");
		colByn.prepared();
		TableByn.addChild(colByn);
	}

	/**
	 * Clicking calls btnOk_clicked. It joins the folder path with the selected rows of TableDir
	 * and TableByn, ends the dialog with CANCEL and then opens that file through the main
	 * application.
	 */
	public void doInitbtnOk() throws Exception {
		btnOk = ComponentWrapper.create("Button");
		btnOk.setName( "btnOk");
		btnOk.setPropertyAsText("bounds", "355,538,67,24");
		btnOk.setPropertyAsText("tabOrder", "3");
		btnOk.setPropertyAsText("text", "A\u00e7");
		btnOk.addUIEventListener("clicked",UIRunTime.newEA(this,"btnOk_clicked"));
		btnOk.prepared();
		addChild(btnOk);
	}

	public void doInitbtnCancel() throws Exception {
		btnCancel = ComponentWrapper.create("Button");
		btnCancel.setName( "btnCancel");
		btnCancel.setPropertyAsText("bounds", "505,538,71,24");
		btnCancel.setPropertyAsText("tabOrder", "4");
		btnCancel.setPropertyAsText("text", "\u0130mtina");
		btnCancel.addUIEventListener("clicked",UIRunTime.newEA(this,"btnCancel_clicked"));
		btnCancel.prepared();
		addChild(btnCancel);
	}

	/**
	 * The script acts only when TableByn has rows and one is selected, and only when the
	 * confirmation dialog returns 0, which is JOptionPane's YES_OPTION. No and Cancel leave the
	 * file in place.
	 */
	public void doInitbtnDelete() throws Exception {
		btnDelete = ComponentWrapper.create("Button");
		btnDelete.setName( "btnDelete");
		btnDelete.setPropertyAsText("bounds", "422,538,82,24");
		btnDelete.setPropertyAsText("tabOrder", "5");
		btnDelete.setPropertyAsText("text", "L\u0259\u011fv et");
		btnDelete.addUIEventListener("clicked",UIRunTime.newEA(this,"btnDelete_clicked"));
		btnDelete.prepared();
		addChild(btnDelete);
	}

	
	/**
	 * The order matters: each doInit method adds its component to one created earlier, and
	 * makeTabOrder dereferences every component field. The script is compiled and bound only after
	 * the whole tree exists.
	 */
	public void init() throws Exception {
		super.init();
		setURL(ScriptRunTime.urlFromString("file:///c:/ebyn/"));
		// Balanced by popSE in the finally block, so the runtime's stack is restored even when
		// building a component or compiling the script throws.
		ScriptRunTime.pushSE(this);
		try {
			doInitthis();
			doInitScrollPaneDir();
			doInitTableDir();
			doInitcolDirByn();
			doInitScrollPaneByn();
			doInitTableByn();
			doInitcolByn();
			doInitbtnOk();
			doInitbtnCancel();
			doInitbtnDelete();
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
	 * The null check makes compilation happen once; every later dialog of this class reuses the
	 * cached Script.
	 */
	static void compileScript() throws Exception {
		if (staticUIScript == null) {
			staticUIScript = ScriptRunTime.compileScript(scriptCode,"beyannamelerebaxish");
		}
	}
	/**
	 * Runs the shared compiled script in this dialog's scope, which gives each dialog its own copy
	 * of script globals such as loading and beyannamelerDir.
	 */
	void initScript() throws Exception {
		if (staticUIScript != null) {
			ScriptRunTime.initScript(this, scope, staticUIScript);
		}
	}

	/**
	 * Starts the dialog directly through the UI runtime, without a surrounding application opening
	 * it.
	 */
	public static void main(String[] args) throws Exception {
		UIRunTime.runAsStandAlone(beyannamelerebaxish.class, args);
	}

	/**
	 * Focus order follows the order of the addComponent calls (TableDir, TableByn, Ok, Cancel,
	 * Delete), the same as the tabOrder values 1 to 5, although Delete sits between Ok and Cancel on
	 * screen. Components that are not Swing JComponents are left out.
	 */
	void makeTabOrder() {
		// All five component fields must already be set by init; a null field here would throw
		// before any focus order is registered.
		FocusControlPolicy focusControlPolicy = getFocusControlPolicy();
		if(TableDir.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent((JComponent) TableDir.getComponent());
		if(TableByn.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent((JComponent) TableByn.getComponent());
		if(btnOk.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent((JComponent) btnOk.getComponent());
		if(btnCancel.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent((JComponent) btnCancel.getComponent());
		if(btnDelete.getComponent() instanceof JComponent)
			focusControlPolicy.addComponent((JComponent) btnDelete.getComponent());
   }
	
}
