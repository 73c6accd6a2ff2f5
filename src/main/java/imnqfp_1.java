/*
 * Builds a two-tab declaration form from wrapped components and drives it with an embedded
 * JavaScript program run through Rhino. The static initializer concatenates the script text into
 * scriptCode once per class load. init() then creates every component in parent-before-child
 * order, compiles the script once into the shared staticUIScript, binds it to this instance's
 * scope and runs the script's this_init. The script reaches the components by the names given to
 * setName and shares global state across its functions: the calculate flag that mutes table
 * handlers during bulk changes, the eb/ebbos objects, and the reused ONE_PARAM_ARRAY. Table edits
 * feed back into the script through the registered dataChanged and selChanged handlers.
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
 * Each doInit method fills one public component field, and init() calls them in a fixed sequence
 * because every method after the first adds its component to a field set by an earlier one.
 */
public class imnqfp_1 extends BeanWrapper {

    /**
     * Compiled form of scriptCode, cached at class level so every instance reuses one compilation;
     * null until the first compileScript() call.
     */
    static Script staticUIScript = null;

    /**
     * Complete script source, assigned once at the end of the static initializer from
     * scriptCodeSB; compileScript() reads it.
     */
    public static String scriptCode;

    /**
     * Accumulates the script text. Java escapes are resolved first, so a Java "\\t" reaches the
     * script as \t, which the script then evaluates to a tab character.
     */
    public static StringBuffer scriptCodeSB = new StringBuffer();

    static {
        // Script globals below alias Java packages and helpers through Rhino's Packages object, so
        // later functions can call static Java methods by short names.
        scriptCodeSB
                .append("var ebc = Packages.az.com.cybernet.avis.ebyn.bdp.EntityBag;\n");
        scriptCodeSB
                .append("var bdpp = Packages.az.com.cybernet.avis.ebyn.bdp;\n");
        scriptCodeSB
                .append("var bdpUtils = bdpp.Util;\n\nvar xu = bdpp.XmlUtil;\n");
        scriptCodeSB
                .append("var xmlUtils = Packages.com.cs.util.XMLUtils;\n");
        scriptCodeSB
                .append("var utils = Packages.com.cs.util.Utils;\n");
        scriptCodeSB
                .append("var mdiApp = Packages.com.cs.ui.mdi.MDIApp;\n");
        // eb and ebbos stay undefined until this_init runs. calculate gates the table handlers.
        // ONE_PARAM_ARRAY is a single-slot array reused for every one-argument
        // executeScriptFunction call, so each call overwrites slot 0 before passing it.
        scriptCodeSB
                .append("var eb, ebbos;\nvar calculate = true;\nvar ONE_PARAM_ARRAY = new Array(1);\n\n");
        scriptCodeSB
                .append("var ioJava = java.io;\nvar sw  = Packages.javax.swing;\n\n");
        scriptCodeSB
                .append("var u_tr = Packages.com.cs.util.Utils;\n");
        scriptCodeSB
                .append("var srt = Packages.com.cs.uid.renderer.java.runtime.ScriptRunTime;\n\n");
        scriptCodeSB
                .append("var xu_tr = Packages.com.cs.util.XMLUtils;\n");
        scriptCodeSB.append("var cnv = xu_tr.getChildNodeValue;\n");
        scriptCodeSB.append("var av  = xu_tr.getAttributeValue;\n");
        scriptCodeSB.append("var gnv = xu_tr.getNodeValue;\n\n");
        // Reset to 0 by this_init and setErrorTagValue; getBeyannameError reports an error only
        // when it is above 0.
        scriptCodeSB.append("var errorTagValue = 0;\n");
        scriptCodeSB
                .append("var sifir = bdpp.Util.bd(\"0\");\n\n\n");
        // Runs once after the components exist. calculate is held false throughout so that adding
        // rows and setting data cannot trigger the dataChanged and selChanged handlers' work
        // partway through setup.
        scriptCodeSB.append("function this_init(event)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("	errorTagValue = 0; \n");
        scriptCodeSB.append("	calculate = false;\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB.append("	initIdariBilgiler();\n");
        scriptCodeSB.append("	\n");
        // Creates one table row per entry of the indicator column's lookup list, storing the list
        // item itself in column 0; findRow later matches rows by that item's kod2 value.
        scriptCodeSB
                .append("	var list = colGosterici.editor.getLookupList();\n");
        scriptCodeSB.append("	for(var i = 0; i<list.getCount(); i++)\n");
        scriptCodeSB.append("	{\n");
        scriptCodeSB.append("	 tableIxrac.addRow();\n");
        scriptCodeSB.append("	 tableIxrac.setData(i,0,list.get(i));\n");
        scriptCodeSB.append("	}		\n");
        // Locates the row whose code is 1301 and seeds its amount column with "5". With few rows,
        // findRow(tableIxrac,1301) starts at s=300, misses all three probes, and ends in the
        // wrap-around scan from row 0.
        scriptCodeSB
                .append("	var faizRow = findRow(tableIxrac,1301);\n");
        scriptCodeSB
                .append("	tableIxrac.setData(faizRow,1,\"5\");				\n");
        scriptCodeSB.append("									\n");
        // Both objects are given the same three beans; only eb also gets kontrolEt registered
        // through fc. kontrol() uses ebbos when the empty-declaration box is ticked and eb
        // otherwise.
        scriptCodeSB.append("	eb = ebc.eb();\n");
        scriptCodeSB.append("	ebbos = ebc.eb();\n");
        scriptCodeSB.append("\n");
        scriptCodeSB.append("	eb.bc(beanBeyannameUmumiIdare);\n");
        scriptCodeSB.append("	eb.bc(beanBeyannameUmumiKisisel);\n");
        scriptCodeSB.append("	eb.bc(beanBeyannameUmumiAz);\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB.append("	eb.fc(this, \"kontrolEt\");\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB.append("	ebbos.bc(beanBeyannameUmumiIdare);\n");
        scriptCodeSB.append("	ebbos.bc(beanBeyannameUmumiKisisel);\n");
        scriptCodeSB.append("	ebbos.bc(beanBeyannameUmumiAz);\n");
        scriptCodeSB.append("\n");
        scriptCodeSB.append("		\n");
        // Publishes the table under the name "sabitSatirliTablo_" plus the table's name, making it
        // reachable by that name through bindNamedObject.
        scriptCodeSB
                .append("	bindNamedObject(\"sabitSatirliTablo_\" + tableIxrac.name, tableIxrac);\n");
        scriptCodeSB.append("	\n");
        // Re-enabled only at the end, so the table handlers take effect only after the rows, the
        // seed value and the bean bindings are all in place.
        scriptCodeSB.append("	calculate = true;\n");
        scriptCodeSB.append("}\n\n\n\n");
        // Passes true to each sub-bean's own setReadOnly. The table and checkbox on this form are
        // not touched here.
        scriptCodeSB.append("function setReadOnly()\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("	ONE_PARAM_ARRAY[0] = true;\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiKisisel.executeScriptFunction(\"setReadOnly\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiIdare.executeScriptFunction(\"setReadOnly\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiAz.executeScriptFunction(\"setReadOnly\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB.append("}\n\n");
        // Hands the given object to the declaration-info bean's load function only; the other two
        // beans are left as they are.
        scriptCodeSB.append("function setBeyannameBilgileriOnly(bb)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("	ONE_PARAM_ARRAY[0] = bb;\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiAz.executeScriptFunction(\"load\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB.append("}\n\n\n\n");
        // JavaScript lets a later function declaration with the same name replace this one in the
        // scope, so calls to findRow resolve to the second definition further down, which reads
        // column 0.
        scriptCodeSB.append("function findRow(table, j) {\n");
        // Estimates the row from the code's last three digits, then probes s, s+1 and s+2 before
        // scanning the rest of the table; for example, j=1302 gives s=301. Returns -1 when no row
        // matches.
        scriptCodeSB.append("	var s = (j % 1000) - 1;\n");
        scriptCodeSB
                .append("	if (s < table.rowCount && table.getData(s,1).get(\"kod2\") == j)\n");
        scriptCodeSB.append("		return s;\n");
        scriptCodeSB.append("	s = s+1;		\n");
        scriptCodeSB
                .append("	if (s < table.rowCount && table.getData(s,1).get(\"kod2\") == j)\n");
        scriptCodeSB.append("		return s;\n");
        scriptCodeSB.append("	s = s+1;		\n");
        scriptCodeSB
                .append("	if (s < table.rowCount && table.getData(s,1).get(\"kod2\") == j)\n");
        scriptCodeSB.append("		return s;\n");
        scriptCodeSB.append("	var k;\n");
        scriptCodeSB.append("	for (k=s+1; k<table.rowCount; k++) \n");
        scriptCodeSB
                .append("		if (table.getData(k,1).get(\"kod2\") == j)\n");
        scriptCodeSB.append("			return k;\n");
        scriptCodeSB.append("	for (k=0; k<s; k++) \n");
        scriptCodeSB
                .append("		if (k < table.rowCount && table.getData(k,1).get(\"kod2\") == j)\n");
        scriptCodeSB.append("			return k;\n");
        scriptCodeSB.append("	return -1;\n");
        scriptCodeSB.append("}\n\n");
        // Plain linear scan of column 0 that returns the first row whose item has the given kod2,
        // or -1. Unlike findRow, it makes no position guess.
        scriptCodeSB.append("function findTableRow(table,kod2)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append(" var res = -1;\n\n");
        scriptCodeSB
                .append(" for(var i=0; i<table.rowCount; i++)\n");
        scriptCodeSB.append(" {\n");
        scriptCodeSB
                .append("   if(table.getData(i,0).get(\"kod2\")==kod2)\n");
        scriptCodeSB.append("   {\n");
        scriptCodeSB.append("    res = i;\n");
        scriptCodeSB.append("    break;\n");
        scriptCodeSB.append("   }\n");
        scriptCodeSB.append(" }\n");
        scriptCodeSB.append(" return res;\n");
        scriptCodeSB.append("}\n\n");
        // Sets the allowed period types on the administrative bean to a one-element array ['1'],
        // then sends the script variable background to all three beans' setBackgroundColors.
        scriptCodeSB.append("function initIdariBilgiler()\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB
                .append("	ONE_PARAM_ARRAY[0] = new Array('1');\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiIdare.executeScriptFunction(\"setIzinVerilenDonemTipleri\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB
                .append("	ONE_PARAM_ARRAY[0] = new Array(0);\n");
        scriptCodeSB.append("	ONE_PARAM_ARRAY[0] = background;\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiIdare.executeScriptFunction(\"setBackgroundColors\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiKisisel.executeScriptFunction(\"setBackgroundColors\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiAz.executeScriptFunction(\"setBackgroundColors\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB.append("}\n\n");
        // Collects the general declaration data from the three beans through the helper; the two
        // null arguments fill the helper's remaining slots.
        scriptCodeSB.append("function getBeyannameGenel()\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB
                .append("	return bdpp.Util.getBeyannameGenel(beanBeyannameUmumiIdare, beanBeyannameUmumiKisisel, beanBeyannameUmumiAz, null, null);	\n");
        scriptCodeSB.append("}\n\n");
        // Sends 1 or 0 to every bean's setFromEVDO, depending on bg.isFromEVDO(), before the bean
        // data is loaded, so each bean has the flag set when the load happens.
        scriptCodeSB
                .append("function loadBeyannameGenel(bg){\n\n");
        scriptCodeSB
                .append("	if(bg.isFromEVDO())\n");
        scriptCodeSB.append("		ONE_PARAM_ARRAY[0] = 1;\n");
        scriptCodeSB.append("	else\n");
        scriptCodeSB.append("		ONE_PARAM_ARRAY[0] = 0;\n");
        scriptCodeSB.append("		\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiIdare.executeScriptFunction(\"setFromEVDO\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiKisisel.executeScriptFunction(\"setFromEVDO\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiAz.executeScriptFunction(\"setFromEVDO\", ONE_PARAM_ARRAY);\n\n");
        scriptCodeSB
                .append("	bdpp.Util.loadBeyannameGenel(bg, beanBeyannameUmumiIdare, beanBeyannameUmumiKisisel, beanBeyannameUmumiAz, null, null);\n");
        scriptCodeSB.append("}\n\n");
        // Returns an <ozel> element as text. When the table has rows, they are serialised by t2xml
        // with the listed field names under HesablamaEnt/row elements; otherwise the element is
        // empty.
        scriptCodeSB.append("function getBeyannameOzel()\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("	var x=	'\\t<ozel>\\n';\n\n\n");
        scriptCodeSB.append("	if (tableIxrac.rowCount > 0)\n");
        scriptCodeSB.append("	{\n");
        scriptCodeSB
                .append("		x += bdpp.XmlUtil.t2xml(\n");
        scriptCodeSB
                .append("					'\\t\\t', tableIxrac, null , new Array(	\"gosterici\",\n");
        scriptCodeSB
                .append("																			\"odenisDerecesi\",\n");
        scriptCodeSB
                .append("																			\"odenisMeblegi\"), \"HesablamaEnt\",\"row\", new Array(\"0\"));\n");
        scriptCodeSB.append("	}\n\n");
        scriptCodeSB.append("  x   += '\\t</ozel>\\n';\n\n");
        scriptCodeSB.append("	return x;\n");
        scriptCodeSB.append("}\n\n");
        // Passes only the administrative and personal beans to the helper; the declaration-info
        // bean plays no part in the result.
        scriptCodeSB.append("function getUcBilgi()\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB
                .append("	return bdpp.Util.getUcBilgi(beanBeyannameUmumiIdare, beanBeyannameUmumiKisisel);\n");
        scriptCodeSB.append("}\n\n");
        // Reports the empty-declaration checkbox state directly.
        scriptCodeSB
                .append("function beyanimYokIsaretli()\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("	return cbBosByn.selected;\n");
        scriptCodeSB.append("}\n\n\n");
        // calculate is lowered for the whole load, so each cell xml2t writes into the table is
        // ignored by tableIxrac_dataChanged and the stored amounts are kept as loaded rather than
        // recalculated.
        scriptCodeSB.append("function loadBeyannameOzel(ozel) \n");
        scriptCodeSB.append("{ \n");
        scriptCodeSB.append(" \n  \n");
        scriptCodeSB.append("	calculate = false;\n");
        scriptCodeSB.append("		\n");
        // A missing <ozel> element is read as an empty declaration: the checkbox is ticked and
        // calculate restored before the early return, so the flag is not left false.
        scriptCodeSB.append("	if (ozel == null)\n");
        scriptCodeSB.append("	{\n");
        scriptCodeSB.append("		cbBosByn.selected = true;\n");
        scriptCodeSB.append("		calculate = true;\n");
        scriptCodeSB.append("		return;\n");
        scriptCodeSB.append("	}\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB.append("		\n");
        // Fills tableIxrac from the XML using the same field and element names that
        // getBeyannameOzel writes, so a saved table round-trips; the final array names the
        // gosterici field.
        scriptCodeSB
                .append("	bdpp.XmlUtil.xml2t(ozel, tableIxrac, null, \n");
        scriptCodeSB
                .append("	                        new Array(\"gosterici\", \"odenisDerecesi\",\"odenisMeblegi\"), \n");
        scriptCodeSB
                .append("													\"HesablamaEnt\",\"row\", new Array(\"gosterici\") ); \n");
        scriptCodeSB
                .append("																																																										\n");
        scriptCodeSB.append("	calculate = true;\n");
        scriptCodeSB.append("}\n\n\n");
        // Unconditionally returns true. This is the function name registered with eb through fc in
        // this_init.
        scriptCodeSB.append("function kontrolEt(parent) \n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("	return true;\n");
        scriptCodeSB.append("}\n\n\n");
        // Returns false as soon as ebbos.control fails. Otherwise, when the box is ticked, the
        // result is the user's answer to the confirmation prompt; when it is not ticked, the
        // result is eb.control(parent).
        scriptCodeSB.append("function kontrol(parent)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("	if (cbBosByn.selected) \n");
        scriptCodeSB.append("	{\n");
        scriptCodeSB.append("		if (!ebbos.control(parent))\n");
        scriptCodeSB.append("			return false;\n");
        scriptCodeSB
                .append("		return parent.confirm('Bu bəyannamə boş bəyannamə olaraq işarələndi. &Bəyannaməni boş olaraq qeyd etmək istədiyinizə əminsinizmi?');\n");
        scriptCodeSB.append("	}\n");
        scriptCodeSB.append("	return eb.control(parent);\n");
        scriptCodeSB.append("}\n\n\n");
        // Same search as the earlier findRow, but it reads kod2 from column 0, where this_init
        // stores the lookup items. Being declared later, this is the definition that takes effect.
        scriptCodeSB.append("function findRow(table, j) {\n");
        // For j=1300, s=299: rows 299, 300 and 301 are probed, then rows 302 up to rowCount-1,
        // then rows 0 to 300. Each probe checks s < rowCount first, so a short table skips
        // straight to the scans.
        scriptCodeSB.append("	var s = (j % 1000) - 1;\n");
        scriptCodeSB
                .append("	if (s < table.rowCount && table.getData(s,0).get(\"kod2\") == j)\n");
        scriptCodeSB.append("		return s;\n");
        scriptCodeSB.append("	s = s+1;	\n");
        scriptCodeSB
                .append("	if (s < table.rowCount && table.getData(s,0).get(\"kod2\") == j)\n");
        scriptCodeSB.append("		return s;\n");
        scriptCodeSB.append("	s = s+1;\n");
        scriptCodeSB
                .append("	if (s < table.rowCount && table.getData(s,0).get(\"kod2\") == j)\n");
        scriptCodeSB.append("		return s;\n");
        scriptCodeSB.append("	var k;\n");
        scriptCodeSB.append("	for (k=s+1; k<table.rowCount; k++) \n");
        scriptCodeSB
                .append("		if (table.getData(k,0).get(\"kod2\") == j)\n");
        scriptCodeSB.append("			return k;\n");
        // The wrap-around pass covers rows before the probe window. Its k < rowCount guard keeps
        // it inside a table shorter than s.
        scriptCodeSB.append("	for (k=0; k<s; k++) \n");
        scriptCodeSB
                .append("		if (k < table.rowCount && table.getData(k,0).get(\"kod2\") == j)\n");
        scriptCodeSB.append("			return k;\n");
        scriptCodeSB.append("	return -1;\n");
        scriptCodeSB.append("}\n\n\n");
        // Reads the general section into a bean-independent object, then pushes it into the three
        // beans. The special table is loaded only when no beyanimYok element exists.
        scriptCodeSB.append("function load(root)\n");
        scriptCodeSB.append("{	\n");
        scriptCodeSB
                .append("	var genel = xmlUtils.getElementByTagName(root, \"genel\");\n");
        scriptCodeSB
                .append("	var bg = bdpp.Util.loadBeyannameGenel(genel);\n");
        scriptCodeSB
                .append("	bdpp.Util.loadBeyannameGenel(bg, beanBeyannameUmumiIdare, beanBeyannameUmumiKisisel, beanBeyannameUmumiAz, null, null);\n\n");
        scriptCodeSB
                .append("	var beyanimYok = xmlUtils.getElementByTagName(root, \"beyanimYok\");\n");
        scriptCodeSB.append("	\n");
        // When beyanimYok is present, neither the table nor the checkbox is changed here. When it
        // is absent but <ozel> is also missing, loadBeyannameOzel(null) ticks the checkbox.
        scriptCodeSB.append("	if (beyanimYok == null){ \n");
        scriptCodeSB
                .append("		var ozel = xmlUtils.getElementByTagName(root, \"ozel\");\n");
        scriptCodeSB.append("		loadBeyannameOzel(ozel);\n");
        scriptCodeSB.append("	}\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB.append("}\n\n\n");
        // Triggered by the personal bean's yukleBasildi event, registered in
        // doInitbeanBeyannameUmumiKisisel. An empty tax number ends the handler without a lookup.
        scriptCodeSB
                .append("function beanBeyannameUmumiKisisel_yukleBasildi(event)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB
                .append("	if (beanBeyannameUmumiKisisel.vergiNo == \"\")\n");
        scriptCodeSB.append("		return;\n");
        scriptCodeSB
                .append("	loadMukellefBilgileri(beanBeyannameUmumiKisisel.vergiNo);	\n");
        scriptCodeSB.append("}\n\n");
        // Looks up stored data for the number. A null result leaves the form unchanged; otherwise
        // the personal bean loads the record, and the activity code and office selection are set
        // only for fields that are not null.
        scriptCodeSB.append("function loadMukellefBilgileri(vkn)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB
                .append("	var kb = bdpp.KayitliBilgilerElave.getMukellef(vkn);\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB.append("	if (kb == null)\n");
        scriptCodeSB.append("		return;\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB.append("	ONE_PARAM_ARRAY[0] = kb;\n");
        scriptCodeSB
                .append("	beanBeyannameUmumiKisisel.executeScriptFunction(\"load\", ONE_PARAM_ARRAY);\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB.append("	 if(kb.alanKodu != null)\n");
        scriptCodeSB
                .append("     beanBeyannameUmumiAz.ebFaaliyetNovuKodu.text = kb.alanKodu;\n");
        scriptCodeSB.append("   if(kb.telNo != null)\n");
        // Selects the lookup entry whose key is kb.telNo in the administrative bean's leVD list.
        scriptCodeSB
                .append("     beanBeyannameUmumiIdare.leVD.selected = beanBeyannameUmumiIdare.leVD.lookupList.get(kb.telNo);\n");
        scriptCodeSB.append("	\n");
        scriptCodeSB.append("}\n\n\n");
        // Delegates printing of the given XML to the static print method of the PrintPdf class in
        // the default package.
        scriptCodeSB.append("function print(inXML)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append(" Packages.PrintPdf.print(inXML);\n");
        scriptCodeSB.append("}\n\n\n\n");
        // Wrapping msg in <html> makes Swing render it as HTML, so callers can pass markup such as
        // line breaks.
        scriptCodeSB.append("function qebul_mesaji(msg)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB
                .append("  sw.JOptionPane.showMessageDialog(null,\"<html>\" + msg + \"</html>\", \"İnformasiya\",sw.JOptionPane.INFORMATION_MESSAGE); 	\n");
        scriptCodeSB.append("}\n\n\n");
        // Returns the showConfirmDialog result: JOptionPane.YES_OPTION, NO_OPTION or
        // CANCEL_OPTION, or CLOSED_OPTION if the dialog is closed. The initial 0 is always
        // overwritten.
        scriptCodeSB.append("function he_yox_mesaji(msg,title)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("  var msgid = 0;\n");
        scriptCodeSB
                .append("  msgid = sw.JOptionPane.showConfirmDialog(null,\"<html>\" + msg + \"</html>\",title,sw.JOptionPane.YES_NO_CANCEL_OPTION);\n");
        scriptCodeSB.append(" return msgid;\n");
        scriptCodeSB.append("}\n\n\n\n");
        // Maps errorTagValue to one of two fixed strings: 'beyanname_xetalidir' when it is above
        // 0, 'xeta_yoxdur' otherwise.
        scriptCodeSB.append("function getBeyannameError()\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("	var x = \"\";\n");
        scriptCodeSB.append("	if(errorTagValue>0)\n");
        scriptCodeSB.append("	{\n");
        scriptCodeSB
                .append("	  x = 'beyanname_xetalidir';\n");
        scriptCodeSB.append("	}\n");
        scriptCodeSB.append("	else\n");
        scriptCodeSB.append("	{\n");
        scriptCodeSB.append("   x = 'xeta_yoxdur';	\n");
        scriptCodeSB.append("	}\n");
        scriptCodeSB.append(" return x;	\n");
        scriptCodeSB.append("}\n\n");
        // Clears the error counter back to 0, the same state this_init sets.
        scriptCodeSB.append("function setErrorTagValue()\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append("  errorTagValue = 0;\n");
        scriptCodeSB.append("}\n\n\n");
        // Maps the declaration-type combo index to a code: 0 gives C, 1 gives D and 2 gives L. Any
        // other index, including a negative one, falls to the else branch and gives LD.
        scriptCodeSB.append("function getBeyannameTipi()\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB
                .append(" var beyannameTipi = beanBeyannameUmumiAz.cmbBeyannameNovu.selectedIndex;\n");
        scriptCodeSB.append("  if(beyannameTipi == 0)\n");
        scriptCodeSB.append("   return \"C\";\n");
        scriptCodeSB.append("  else if(beyannameTipi == 1)    \n");
        scriptCodeSB.append("	 return \"D\"; \n");
        scriptCodeSB.append("  else if(beyannameTipi == 2)    \n");
        scriptCodeSB.append("	 return \"L\";\n");
        scriptCodeSB.append("	else\n");
        scriptCodeSB.append("	 return \"LD\";\n");
        scriptCodeSB.append("				\n");
        scriptCodeSB.append("return \"C\"; \n");
        scriptCodeSB.append("}\n\n");
        // Same dialog as qebul_mesaji, kept under a second name.
        scriptCodeSB.append("function showMessageBox(msg)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append(" sw.JOptionPane.showMessageDialog(null,\"<html>\" + msg + \"</html>\", \"İnformasiya\",sw.JOptionPane.INFORMATION_MESSAGE); 		\n");
        scriptCodeSB.append("}\n\n\n");
        // Only UPDATE events on column 1 recalculate, and only while calculate is true. Lowering
        // calculate before the write means the change to row 1302 cannot start another
        // recalculation.
        scriptCodeSB.append("function tableIxrac_dataChanged(event)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append(" 	if (event.type == event.UPDATE && calculate)\n");
        scriptCodeSB.append("	{\n");
        scriptCodeSB.append("		if (event.column == 1)\n");
        scriptCodeSB.append("		{\n");
        scriptCodeSB.append("			calculate = false;\n");
        // Row 1302 becomes row1300 × row1301 × 0.01 using the helper's bd values; for example,
        // 1000 and the seeded 5 give 1000 × 5 × 0.01 = 50.
        scriptCodeSB
                .append("			var val250 = bdpp.Util.bd(tableIxrac.getData(findRow(tableIxrac,1300),1));\n");
        scriptCodeSB
                .append("			var val251 = bdpp.Util.bd(tableIxrac.getData(findRow(tableIxrac,1301),1));\n");
        scriptCodeSB
                .append("			var val252 = val250.multiply(val251);\n");
        scriptCodeSB
                .append("			val252 = val252.multiply(bdpp.Util.bd(\"0.01\")); \n");
        scriptCodeSB
                .append("			tableIxrac.setData(findRow(tableIxrac,1302),1,val252);\n");
        scriptCodeSB.append("			calculate = true;\n");
        scriptCodeSB.append("		}\n");
        scriptCodeSB.append("	}\n");
        scriptCodeSB.append("}\n\n\n");
        // While calculate is true, the amount column is made read-only when the selected row is
        // the row for code 1301 and editable otherwise. Because the flag is on the column, the
        // setting covers every row until the selection changes again.
        scriptCodeSB.append("function tableIxrac_selChanged(event)\n");
        scriptCodeSB.append("{\n");
        scriptCodeSB.append(" if(calculate)\n");
        scriptCodeSB.append(" {	\n");
        scriptCodeSB
                .append("  var row251 = findRow(tableIxrac,1301);\n");
        scriptCodeSB
                .append("  if(tableIxrac.selectedRow == row251)\n");
        scriptCodeSB.append("   colOdenisMeblegi.readOnly = true;\n");
        scriptCodeSB.append("  else\n");
        scriptCodeSB.append("   colOdenisMeblegi.readOnly = false;\n");
        scriptCodeSB.append(" }\n");
        scriptCodeSB.append("}\n");
        // Freezes the buffer into the string that compileScript() compiles.
        scriptCode = scriptCodeSB.toString();
    }

    /**
     * Component references, all null until init() runs the matching doInit method; the script
     * refers to these components by the names passed to setName.
     */
    public ComponentWrapper TabPanel1 = null;

    public ComponentWrapper TabPage1 = null;

    public ComponentWrapper Panel2 = null;

    public ComponentWrapper lblBaslik = null;

    /**
     * Sub-forms created from external bean descriptors; the script reaches into them through
     * executeScriptFunction and their named children.
     */
    public ComponentWrapper beanBeyannameUmumiIdare = null;

    public ComponentWrapper beanBeyannameUmumiKisisel = null;

    public ComponentWrapper beanBeyannameUmumiAz = null;

    /**
     * Empty-declaration checkbox. Its selected state switches kontrol() between ebbos and eb, and
     * loadBeyannameOzel(null) sets it.
     */
    public ComponentWrapper cbBosByn = null;

    public ComponentWrapper TabPage2 = null;

    public ComponentWrapper Panel3 = null;

    public ComponentWrapper scPaneIxrac = null;

    /**
     * Two-column table whose rows come from colGosterici's lookup list; both of its event handlers
     * are script functions.
     */
    public ComponentWrapper tableIxrac = null;

    public ComponentWrapper colGosterici = null;

    public ComponentWrapper colOdenisMeblegi = null;

    public ComponentWrapper PanelBaslik6 = null;

    public ComponentWrapper lblBaslikVergininHesaplanmasi = null;

    /**
     * Sets the form's own colour and size, and registers this_init as the handler for the "init"
     * UI event.
     */
    public void doInitthis() throws Exception {
        setPropertyAsText("background", "218,222,167");
        setPropertyAsText("size", "800,600");
        addUIEventListener("init", UIRunTime.newEA(this, "this_init"));
    }

    /**
     * selectedIndex 1 opens on the second tab added, TabPage2, because TabPage1 is added first at
     * index 0.
     */
    public void doInitTabPanel1() throws Exception {
        TabPanel1 = ComponentWrapper.create("TabPanel");
        TabPanel1.setName("TabPanel1");
        TabPanel1.setPropertyAsText("bounds", "3,39,710,561");
        TabPanel1.setPropertyAsText("selectedIndex", "1");
        // Every doInit method follows the same pattern: create, name, set text properties,
        // prepared(), then attach to a parent that an earlier doInit method has already created.
        TabPanel1.prepared();
        addChild(TabPanel1);
    }

    public void doInitTabPage1() throws Exception {
        TabPage1 = ComponentWrapper.create("TabPage");
        TabPage1.setName("TabPage1");
        TabPage1.setPropertyAsText("header", "Ümumi məlumat");
        TabPage1.prepared();
        TabPanel1.addChild(TabPage1);
    }

    public void doInitPanel2() throws Exception {
        Panel2 = ComponentWrapper.create("Panel");
        Panel2.setName("Panel2");
        Panel2.setPropertyAsText("background", "218,222,167");
        Panel2.setPropertyAsText("bounds", "2,2,701,531");
        Panel2.prepared();
        TabPage1.addChild(Panel2);
    }

    public void doInitlblBaslik() throws Exception {
        lblBaslik = ComponentWrapper.create("Label");
        lblBaslik.setName("lblBaslik");
        lblBaslik.setPropertyAsText("alignment", "center");
        lblBaslik.setPropertyAsText("bounds", "14,6,600,52");
        lblBaslik.setPropertyAsText("font", "Tahoma,bold,14");
        lblBaslik.setPropertyAsText("foreground", "102,0,102");
        lblBaslik
                .setPropertyAsText(
                        "text",
                        "İxrac məqsədli neft-qaz fəaliyyəti üzrə Podratçı aldığı  gəlirləri barədə bəyannamə");
        lblBaslik.prepared();
        Panel2.addChild(lblBaslik);
    }

    /**
     * The bean's type comes from a descriptor file given as a file URL in the create string.
     */
    public void doInitbeanBeyannameUmumiIdare() throws Exception {
        beanBeyannameUmumiIdare = ComponentWrapper
                .create("bean:file:/D:/bdp/azer/azIdariBilgilerBean.xml");
        beanBeyannameUmumiIdare.setName("beanBeyannameUmumiIdare");
        beanBeyannameUmumiIdare.setPropertyAsText("bounds", "59,68,500,144");
        beanBeyannameUmumiIdare.setPropertyAsText("background", "218,222,167");
        beanBeyannameUmumiIdare.setPropertyAsText("title", "İdarə");
        beanBeyannameUmumiIdare.setPropertyAsText("size", "500,144");
        beanBeyannameUmumiIdare.prepared();
        Panel2.addChild(beanBeyannameUmumiIdare);
    }

    public void doInitbeanBeyannameUmumiKisisel() throws Exception {
        beanBeyannameUmumiKisisel = ComponentWrapper
                .create("bean:file:/D:/bdp/azer/azKimlikBilgileriBean.xml");
        beanBeyannameUmumiKisisel.setName("beanBeyannameUmumiKisisel");
        beanBeyannameUmumiKisisel.setPropertyAsText("bounds",
                "59,218,500,137");
        beanBeyannameUmumiKisisel.setPropertyAsText("background",
                "218,222,167");
        beanBeyannameUmumiKisisel.setPropertyAsText("title", "Şəxsi");
        beanBeyannameUmumiKisisel.setPropertyAsText("size", "500,137");
        // Some UI event listeners.
        beanBeyannameUmumiKisisel.addUIEventListener("yukleBasildi",
                UIRunTime.newEA(this,
                        "beanBeyannameUmumiKisisel_yukleBasildi"));
        beanBeyannameUmumiKisisel.prepared();
        Panel2.addChild(beanBeyannameUmumiKisisel);
    }

    public void doInitbeanBeyannameUmumiAz() throws Exception {
        beanBeyannameUmumiAz = ComponentWrapper
                .create("bean:file:/D:/AVISCVS/AVISTEKNO/AVISMODEL/BEYN/Ekranlar/bdp/azBeyannameBilgileriBean.xml");
        beanBeyannameUmumiAz.setName("beanBeyannameUmumiAz");
        beanBeyannameUmumiAz.setPropertyAsText("bounds", "58,360,500,100");
        beanBeyannameUmumiAz.setPropertyAsText("background", "218,222,167");
        beanBeyannameUmumiAz.setPropertyAsText("title", "Bəyannamə məlumatı");
        beanBeyannameUmumiAz.setPropertyAsText("size", "500,100");
        beanBeyannameUmumiAz.prepared();
        Panel2.addChild(beanBeyannameUmumiAz);
    }

    public void doInitcbBosByn() throws Exception {
        cbBosByn = ComponentWrapper.create("CheckBox");
        cbBosByn.setName("cbBosByn");
        cbBosByn.setPropertyAsText("bounds", "59,471,496,25");
        cbBosByn.setPropertyAsText("tabOrder", "4");
        cbBosByn.setPropertyAsText("text",
                "Bəyan ediləcək məlumatım yoxdur");
        cbBosByn.prepared();
        Panel2.addChild(cbBosByn);
    }

    public void doInitTabPage2() throws Exception {
        TabPage2 = ComponentWrapper.create("TabPage");
        TabPage2.setName("TabPage2");
        TabPage2.setPropertyAsText("header", "Verginin hesablanması");
        TabPage2.prepared();
        TabPanel1.addChild(TabPage2);
    }

    public void doInitPanel3() throws Exception {
        Panel3 = ComponentWrapper.create("Panel");
        Panel3.setName("Panel3");
        Panel3.setPropertyAsText("background", "218,222,167");
        Panel3.setPropertyAsText("bounds", "2,2,701,531");
        Panel3.prepared();
        TabPage2.addChild(Panel3);
    }

    public void doInitscPaneIxrac() throws Exception {
        scPaneIxrac = ComponentWrapper.create("ScrollPane");
        scPaneIxrac.setName("scPaneIxrac");
        scPaneIxrac.setPropertyAsText("bounds", "9,69,600,217");
        scPaneIxrac.prepared();
        Panel3.addChild(scPaneIxrac);
    }

    public void doInittableIxrac() throws Exception {
        tableIxrac = ComponentWrapper.create("Table");
        tableIxrac.setName("tableIxrac");
        tableIxrac.setPropertyAsText("tabOrder", "1");
        // Some UI event listeners.
        tableIxrac.addUIEventListener("dataChanged", UIRunTime.newEA(this,
                "tableIxrac_dataChanged"));
        tableIxrac.addUIEventListener("selChanged", UIRunTime.newEA(this,
                "tableIxrac_selChanged"));
        tableIxrac.prepared();
        scPaneIxrac.addChild(tableIxrac);
    }

    public void doInitcolGosterici() throws Exception {
        colGosterici = ComponentWrapper.create("TableColumn");
        colGosterici.setName("colGosterici");
        colGosterici.setPropertyAsText("headerText",
                "G ö s t ə r i c i l ə r");
        colGosterici.setPropertyAsText("readOnly", "true");
        // The COMBO type names a code file and the fields ad and kod2; the lookup list this_init
        // reads comes from this column, and findRow compares kod2.
        colGosterici
                .setPropertyAsText("type",
                        "COMBO,IMNQFP_1_Kodlar.xml,gostericiler,ad,kod2");
        colGosterici.setPropertyAsText("width", "420");
        colGosterici.prepared();
        tableIxrac.addChild(colGosterici);
    }

    /**
     * Editable money column. Column 1 is the one tableIxrac_dataChanged watches and writes.
     */
    public void doInitcolOdenisMeblegi() throws Exception {
        colOdenisMeblegi = ComponentWrapper.create("TableColumn");
        colOdenisMeblegi.setName("colOdenisMeblegi");
        colOdenisMeblegi.setPropertyAsText("headerText",
                "Məbləğ, &  manatla ");
        colOdenisMeblegi.setPropertyAsText("type", "EDIT,MONEY,14,2");
        colOdenisMeblegi.setPropertyAsText("width", "150");
        colOdenisMeblegi.prepared();
        tableIxrac.addChild(colOdenisMeblegi);
    }

    public void doInitPanelBaslik6() throws Exception {
        PanelBaslik6 = ComponentWrapper.create("Panel");
        PanelBaslik6.setName("PanelBaslik6");
        PanelBaslik6.setPropertyAsText("background", "218,222,167");
        PanelBaslik6.setPropertyAsText("bounds", "7,31,660,18");
        PanelBaslik6.prepared();
        Panel3.addChild(PanelBaslik6);
    }

    public void doInitlblBaslikVergininHesaplanmasi() throws Exception {
        lblBaslikVergininHesaplanmasi = ComponentWrapper.create("Label");
        lblBaslikVergininHesaplanmasi.setName("lblBaslikVergininHesaplanmasi");
        lblBaslikVergininHesaplanmasi.setPropertyAsText("alignment", "center");
        lblBaslikVergininHesaplanmasi.setPropertyAsText("bounds",
                "97,0,379,18");
        lblBaslikVergininHesaplanmasi.setPropertyAsText("font",
                "Tahoma,bold,11");
        lblBaslikVergininHesaplanmasi.setPropertyAsText("text",
                "Verginin hesablanması");
        lblBaslikVergininHesaplanmasi.prepared();
        PanelBaslik6.addChild(lblBaslikVergininHesaplanmasi);
    }

    /**
     * Builds the tree, then runs the script, inside a pushSE/popSE pair. The finally block pops
     * the entry even when a doInit step or the script throws, keeping the runtime stack balanced.
     */
    public void init() throws Exception {
        super.init();
        setURL(ScriptRunTime.urlFromString("file:///c:/ebyn/"));
        ScriptRunTime.pushSE(this);
        try {
            // The order is required: each call after doInitthis attaches its component to a parent
            // created by an earlier call, and calling one early would dereference a null field.
            doInitthis();
            doInitTabPanel1();
            doInitTabPage1();
            doInitPanel2();
            doInitlblBaslik();
            doInitbeanBeyannameUmumiIdare();
            doInitbeanBeyannameUmumiKisisel();
            doInitbeanBeyannameUmumiAz();
            doInitcbBosByn();
            doInitTabPage2();
            doInitPanel3();
            doInitscPaneIxrac();
            doInittableIxrac();
            doInitcolGosterici();
            doInitcolOdenisMeblegi();
            doInitPanelBaslik6();
            doInitlblBaslikVergininHesaplanmasi();
            // Placed after all doInit calls because it reads tableIxrac and cbBosByn; the table is
            // added to the focus policy before the checkbox.
            makeTabOrder();
            setInited();
            // Compile and inject script.
            compileScript();
            initScript();
            // Run the script's init handler.
            executeScriptFunction("this_init", new Object[] { new InitEvent(
                    this) });

        } finally {
            ScriptRunTime.popSE();
        }
    }

    /**
     * Compiles only on first use, with "imnqfp_1" as the script's source name; later instances
     * reuse the same compiled Script.
     */
    static void compileScript() throws Exception {
        if (staticUIScript == null)
            staticUIScript = ScriptRunTime.compileScript(scriptCode,
                    "imnqfp_1");
    }

    /**
     * Binds the shared compiled script to this instance's scope, so script globals such as
     * calculate belong to each form separately.
     */
    void initScript() throws Exception {
        if (staticUIScript != null)
            ScriptRunTime.initScript(this, scope, staticUIScript);
    }

    /**
     * Standalone entry point that hands the class and arguments to the runtime launcher.
     */
    public static void main(String args[]) throws Exception {
        UIRunTime.runAsStandAlone(imnqfp_1.class, args);
    }

    /**
     * Registers focus targets in order, table first and checkbox second.
     */
    void makeTabOrder() {
        FocusControlPolicy focusControlPolicy = getFocusControlPolicy();
        // The instanceof check skips any wrapper whose underlying component is not a JComponent,
        // since the focus policy accepts only JComponents.
        if (tableIxrac.getComponent() instanceof JComponent) {
            focusControlPolicy.addComponent(((JComponent) tableIxrac
                    .getComponent()));
        }
        if (cbBosByn.getComponent() instanceof JComponent) {
            focusControlPolicy.addComponent(((JComponent) cbBosByn
                    .getComponent()));
        }
    }

}
