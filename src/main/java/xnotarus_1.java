/*
 * Builds a Swing tax-declaration form from component wrappers and drives it with an embedded Rhino
 * script. The static initializer assembles the script source into scriptCode. init() then creates
 * every component, parent before child, orders focus, compiles the script once per class, binds it
 * to this instance and calls the script's this_init. The script's event handlers share global
 * state: calculate stops computed cell writes from starting new calculations, donemYil holds the
 * period year that selects code lists, and the clean_up flags postpone table rebuilds until the
 * next tab change or load.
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
 * Each generated doInit method sets one public component field. The script uses those components
 * under the same names, so a renamed field or component must also be renamed inside the script
 * text.
 */
public class xnotarus_1 extends BeanWrapper {
  /**
   * Holds the compiled script, shared by every instance of the form. compileScript fills it only
   * while it is null, so the source is compiled once per class load, and later instances reuse the
   * same compiled object.
   */
  static Script staticUIScript = null;
  /**
   * Stays null until the last statement of the static initializer copies the builder's text into
   * it. Because that happens at class load, every call to compileScript sees the finished source.
   */
  public static String scriptCode = null;
  /**
   * Collects the script source in the static initializer. Each fragment normally ends with the
   * literal marker &#10; and writes double quotes inside the script as &#34;. This class keeps
   * those character references exactly as written and does no conversion itself.
   */
  public static StringBuffer scriptCodeSB = new StringBuffer();
static{
// The first block of appends declares script globals: package shortcuts, helper function aliases
// and the mutable flags that the handlers below share. Variables declared here live for the whole
// script scope of one form instance.
scriptCodeSB.append( "var sw  = Packages.javax.swing;                                                                                               &#10;"	);
   scriptCodeSB.append( "var bdpp = Packages.az.com.cybernet.avis.ebyn.bdp;&#10;"	);
   scriptCodeSB.append( "var ebc = bdpp.EntityBag;&#10;"	);
   // A single one-slot array reused for every script call that passes one argument to a bean. Each
   // caller overwrites slot 0 just before calling. Whatever the last call stored therefore stays
   // in the array, and nothing may depend on its earlier contents.
   scriptCodeSB.append( "var ONE_PARAM_ARRAY = new Array(1);&#10;"	);
   scriptCodeSB.append( "var eb;&#10;"	);
   // A zero decimal that esasVerginiHesabla uses only to reach the ROUND_HALF_UP constant when it
   // divides the tax rate by 100.
   scriptCodeSB.append( "var sifir = bdpp.Util.bd(&#34;0&#34;);&#10;"	);
   scriptCodeSB.append( "var xu = Packages.az.com.cybernet.avis.ebyn.bdp.XmlUtil;&#10;"	);
   scriptCodeSB.append( "var xmlUtils = Packages.com.cs.util.XMLUtils;&#10;"	);
   scriptCodeSB.append( "var bdpUtils = Packages.az.com.cybernet.avis.ebyn.bdp.Util;&#10;"	);
   scriptCodeSB.append( "var u = Packages.com.cs.util.XMLUtils;&#10;"	);
   scriptCodeSB.append( "var cnv = u.getChildNodeValue;&#10;"	);
   scriptCodeSB.append( "var av  = u.getAttributeValue;&#10;"	);
   scriptCodeSB.append( "var mdi = Packages.com.cs.uid.renderer.java.mdi;&#10;"	);
   scriptCodeSB.append( "var jIo = java.io;&#10;"	);
   scriptCodeSB.append( "var bdpp = Packages.az.com.cybernet.avis.ebyn.bdp;&#10;"	);
   // Re-entrancy guard for recalculation. It starts false and this_init sets it true only after
   // both tables are filled. Each dataChanged handler acts only while it is true and clears it
   // while it writes computed cells, so those writes cannot start a second calculation. Any code
   // that forgets to restore it to true turns off every automatic total.
   scriptCodeSB.append( "var calculate = false;&#10;"	);
   // Counts how often the user chose to continue in kontrolElave1Elave2 although the addendum
   // table was empty. getBeyannameError turns any value above zero into an error tag, and
   // setErrorTagValue resets it.
   scriptCodeSB.append( "var errorTagValue = 0;&#10;"	);
   scriptCodeSB.append( "var mdiApp = Packages.com.cs.ui.mdi.MDIApp;&#10;"	);
   // Period year as a decimal, starting at zero until beanIdariBilgiler reports a year. While it
   // is zero, every check of the form year >= 2012 fails. As a result, loadBeyannameOzel skips the
   // rate and table data, getBeyannameOzel omits the addendum, and any tab switch is refused with
   // a message.
   scriptCodeSB.append( "var donemYil = bdpp.Util.bd(&#34;0&#34;);&#10;"	);
   // While false, tpSadelestirme_selChanged does nothing. The handler clears it around its own
   // reset of selectedIndex, so that programmatic change cannot open the year message a second
   // time.
   scriptCodeSB.append( "var bSelChanged = true;&#10;"	);
   // Set true by beanIdariBilgiler_rublukDonemYilDegisti when the year changes.
   // tpSadelestirme_selChanged passes clean_up to setSadelesmisSetirleri and clean_up_g to
   // setFSGelirVergisiSetirleri, so the tables are rebuilt once on the first tab switch after a
   // year change and are kept on later switches.
   scriptCodeSB.append( "var clean_up = false;&#10;"	);
   scriptCodeSB.append( "var clean_up_m = false;&#10;"	);
   scriptCodeSB.append( "var clean_up_g = false;&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Runs once after the script is bound. calculate is cleared first, so filling rows fires no
   // totals. Each table gets one row per lookup entry, and column 0 holds the entry object itself.
   // findRow reads "kod2" from it and the sum helpers read "sign", so every row must keep its
   // entry in column 0.
   scriptCodeSB.append( "function this_init(event)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	calculate = false;&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	errorTagValue = 0;	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   // Must run before anything else reads beanUmumiMalumat's payer combo, because it removes the
   // combo's first item. Running it twice would remove a second item.
   scriptCodeSB.append( "	initIdariBilgiler();&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "	eb = ebc.eb();&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   // The column's lookup list comes from the file and element named in its type property when it
   // was built. The row order of tblVergiler therefore follows the order of that file's entries.
   scriptCodeSB.append( "	var list0= colGostericiKod.getLookupList();&#10;"	);
   scriptCodeSB.append( "	for (var i=0; i<list0.getCount(); i++) &#10;"	);
   scriptCodeSB.append( "	{&#10; 	"	);
   scriptCodeSB.append( "	tblVergiler.addRow();&#10;	"	);
   scriptCodeSB.append( "	tblVergiler.setData(i,0, list0.get(i));		&#10;	"	);

scriptCodeSB.append( "}		&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	var	list1 = colIlave1Gosterici.getLookupList();&#10;"	);
   scriptCodeSB.append( "	for (var i=0; i<list1.getCount(); i++) {&#10; 	"	);
   scriptCodeSB.append( "	TableIlaveFS.addRow();&#10;	"	);
   scriptCodeSB.append( "	TableIlaveFS.setData(i,0, list1.get(i));&#10;	"	);

scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);

scriptCodeSB.append( "   &#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Two validation bags are filled. eb holds the three beans plus the two form checks registered
   // with fc. ebbos holds only the beans. kontrol picks ebbos for an empty declaration, so the
   // tax-row and addendum checks run only when real data is declared.
   scriptCodeSB.append( "	eb = ebc.eb();&#10;"	);
   scriptCodeSB.append( "	ebbos = ebc.eb();&#10;"	);
   scriptCodeSB.append( "	eb.bc(beanIdariBilgiler);&#10;"	);
   scriptCodeSB.append( "	eb.bc(beanUmumiMalumat);&#10;"	);
   scriptCodeSB.append( "	eb.bc(beanBeyannameMalumat);&#10;"	);
   scriptCodeSB.append( "	eb.fc(this, &#34;kontrolVergiHesablama&#34;);&#10;"	);
   scriptCodeSB.append( "	eb.fc(this, &#34;kontrolElave1Elave2&#34;);&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "	ebbos.bc(beanIdariBilgiler);&#10;"	);
   scriptCodeSB.append( "	ebbos.bc(beanUmumiMalumat);&#10;"	);
   scriptCodeSB.append( "	ebbos.bc(beanBeyannameMalumat);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   // Registers each table under a prefixed key; tblVergiler, for example, is bound as
   // "sabitSatirliTablo_tblVergiler". Any code that looks the tables up by that key needs these
   // calls to run before it.
   scriptCodeSB.append( "	bindNamedObject(&#34;sabitSatirliTablo_&#34; + tblVergiler.name, tblVergiler);&#10;"	);
   scriptCodeSB.append( "	bindNamedObject(&#34;sabitSatirliTablo_&#34; + TableIlaveFS.name, TableIlaveFS);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   // Turned on only now, after both tables exist and the bags are built. Edits the user makes from
   // here on start recalculation.
   scriptCodeSB.append( "	calculate = true;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Locks all three beans by calling each one's own setReadOnly with true. The shared argument
   // slot is set once and read by the three calls in turn.
   scriptCodeSB.append( "function setReadOnly()&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	ONE_PARAM_ARRAY[0] = true;&#10;"	);
   scriptCodeSB.append( "	beanUmumiMalumat.executeScriptFunction(&#34;setReadOnly&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "	beanIdariBilgiler.executeScriptFunction(&#34;setReadOnly&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "	beanBeyannameMalumat.executeScriptFunction(&#34;setReadOnly&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Hands the given object to beanBeyannameMalumat's load function through the shared one-slot
   // array and does nothing else.
   scriptCodeSB.append( "function setBeyannameBilgileriOnly(bb)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	ONE_PARAM_ARRAY[0] = bb;&#10;"	);
   scriptCodeSB.append( "	beanBeyannameMalumat.executeScriptFunction(&#34;load&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Loads the form-specific part of a declaration. A null element means the declaration was saved
   // as empty, so the checkbox is ticked. calculate is still false while the box is ticked, so
   // cbBosByn_stateChanged shows no message during loading, and calculate is switched back on
   // before the early return.
   scriptCodeSB.append( "function loadBeyannameOzel(ozel)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	calculate = false;&#10;"	);
   scriptCodeSB.append( "	if (ozel == null)&#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "		cbBosByn.selected = true;&#10;"	);
   scriptCodeSB.append( "		calculate = true;&#10;"	);
   scriptCodeSB.append( "		return;&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	var year = &#34;&#34;;&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   // Rows are rebuilt with clearing forced on before the values are loaded. Loaded data therefore
   // always lands on a fresh row set for the current year. This also resets the clean_up flags,
   // because the rebuild has already happened, and clears calculate again, which the rebuild
   // turned back on, so the loaded cells fire no recalculation.
   scriptCodeSB.append( "	setSadelesmisSetirleri(donemYil,true);&#10;"	);
   scriptCodeSB.append( "	//setMenfeetVergisiSetirleri(donemYil,true);	&#10;"	);
   scriptCodeSB.append( "	setFSGelirVergisiSetirleri(donemYil,true);&#10;"	);
   scriptCodeSB.append( "	clean_up = false;&#10;"	);
   scriptCodeSB.append( "	clean_up_m = false;&#10;"	);
   scriptCodeSB.append( "	clean_up_g = false;&#10;"	);
   scriptCodeSB.append( "	calculate = false;&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   // Rate and table values are read only when the period year is 2012 or later. With donemYil 2011
   // or 0, the freshly rebuilt rows stay empty and tfVergiDercesi keeps its current text, 10 by
   // default.
   scriptCodeSB.append( "	if(donemYil.compareTo(bdpp.Util.bd(&#34;2012&#34;)) >= 0){&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	  bdpp.XmlUtil.xml2f(ozel, tfVergiDercesi, &#34;vergiDerecesi&#34;);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   // Fills tblVergiler from the NotarusEnt element. The four names follow the four table columns
   // in order. getBeyannameOzel writes with the same name list and element, so a change here must
   // also be made there, or saved files will not load back.
   scriptCodeSB.append( "	 	xu.xml2t(ozel, tblVergiler, &#10;"	);
   scriptCodeSB.append( "				    null, new Array(&#34;gostericiler&#34;, &#34;sayi&#34;, &#34;vergiDeyeri&#34;,&#34;vergiMeblegi&#34;),&#10;"	);
   scriptCodeSB.append( "									  &#34;NotarusEnt&#34;, &#34;row&#34;, new Array(&#34;gostericiler&#34;));&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // The addendum table is read from the aktivlerFS element, with six names for its six columns.
   // The writing code in getBeyannameOzel uses the same list.
   scriptCodeSB.append( "	  xu.xml2t(ozel, TableIlaveFS, null, new Array(&#34;gosterici&#34;,&#34;dahilOlunan&#34;,&#34;takdimEdilen&#34;, &#34;silinen&#34;, &#34;legvEdilen&#34;, &#34;hesabatDovruSonuna&#34;), &#34;aktivlerFS&#34;, &#34;row&#34;, new Array(&#34;gosterici&#34;));	&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	calculate = true;&#10;"	);
   scriptCodeSB.append( "									&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Collects the common declaration data from the three beans. The two null arguments fill bean
   // slots that this form does not have.
   scriptCodeSB.append( "function getBeyannameGenel()&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	return bdpp.Util.getBeyannameGenel(beanIdariBilgiler, beanUmumiMalumat, beanBeyannameMalumat, null, null);	&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Turns the declaration's isFromEVDO flag into 1 or 0 and gives it to all three beans before
   // the common data is loaded into them. The helper's return value is passed back to the caller.
   scriptCodeSB.append( "function loadBeyannameGenel(bg){&#10;"	);
   scriptCodeSB.append( "	if(bg.isFromEVDO())&#10;"	);
   scriptCodeSB.append( "		ONE_PARAM_ARRAY[0] = 1;&#10;"	);
   scriptCodeSB.append( "	else&#10;"	);
   scriptCodeSB.append( "		ONE_PARAM_ARRAY[0] = 0;&#10;"	);
   scriptCodeSB.append( "		&#10;"	);
   scriptCodeSB.append( "	beanIdariBilgiler.executeScriptFunction(&#34;setFromEVDO&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "	beanUmumiMalumat.executeScriptFunction(&#34;setFromEVDO&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "	beanBeyannameMalumat.executeScriptFunction(&#34;setFromEVDO&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "	return bdpp.Util.loadBeyannameGenel(bg, beanIdariBilgiler, beanUmumiMalumat, beanBeyannameMalumat, null, null);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Builds the form-specific XML as text with tab indentation. For each row coded 3001, 3002 and
   // 3003, it writes the column 3 tax amount as vergiMeblegi1 to 3 and turns an empty cell into 0.
   // For example, an empty 3002 tax cell gives <vergiMeblegi2>0</vergiMeblegi2>. Then it adds the
   // rate if set, the main table if it has rows, and the addendum for year 2012 and later.
   scriptCodeSB.append( "function getBeyannameOzel()&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	var i;&#10;"	);
   // The doubled backslashes in the Java source leave \t and \n in the script, which the script
   // turns into tab and newline characters in the output.
   scriptCodeSB.append( "	var x = '\\t<ozel>\\n';&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "  var vergiMeblegiRow = findRow(tblVergiler, 3001);&#10;"	);
   scriptCodeSB.append( "	var vergiMeblegi = tblVergiler.getData(vergiMeblegiRow, 3);&#10;"	);
   scriptCodeSB.append( "	if (vergiMeblegi == '') &#10;"	);
   scriptCodeSB.append( "		vergiMeblegi = '0';&#10;"	);
   scriptCodeSB.append( "				&#10;"	);
   scriptCodeSB.append( "	x+= '\\t\\t\\t<vergiMeblegi1>'+vergiMeblegi+'</vergiMeblegi1>\\n';&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	vergiMeblegiRow = findRow(tblVergiler, 3002);&#10;"	);
   scriptCodeSB.append( "	vergiMeblegi = tblVergiler.getData(vergiMeblegiRow, 3);&#10;"	);
   scriptCodeSB.append( "	if (vergiMeblegi == '') &#10;"	);
   scriptCodeSB.append( "		vergiMeblegi = '0';&#10;"	);
   scriptCodeSB.append( "				&#10;"	);
   scriptCodeSB.append( "	x+= '\\t\\t\\t<vergiMeblegi2>'+vergiMeblegi+'</vergiMeblegi2>\\n';&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	vergiMeblegiRow = findRow(tblVergiler, 3003);&#10;"	);
   scriptCodeSB.append( "	vergiMeblegi = tblVergiler.getData(vergiMeblegiRow, 3);&#10;"	);
   scriptCodeSB.append( "	if (vergiMeblegi == '') &#10;"	);
   scriptCodeSB.append( "		vergiMeblegi = '0';&#10;"	);
   scriptCodeSB.append( "				&#10;"	);
   scriptCodeSB.append( "	x+= '\\t\\t\\t<vergiMeblegi3>'+vergiMeblegi+'</vergiMeblegi3>\\n';&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "	if(tfVergiDercesi.text != &#34;&#34; ) &#10;"	);
   scriptCodeSB.append( "	 x += xu.f2xml('\\t\\t', tfVergiDercesi, &#34;vergiDerecesi&#34;);	&#10;"	);
   scriptCodeSB.append( "		&#10;"	);
   scriptCodeSB.append( "	if (tblVergiler.rowCount > 0)&#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "		x += xu.t2xml('\\t\\t', tblVergiler, &#10;"	);
   scriptCodeSB.append( "									  null, new Array(&#34;gostericiler&#34;, &#34;sayi&#34;, &#34;vergiDeyeri&#34;, &#34;vergiMeblegi&#34; ),&#10;"	);
   scriptCodeSB.append( "									  &#34;NotarusEnt&#34;, &#34;row&#34;, new Array(&#34;0&#34;));&#10;"	);
   scriptCodeSB.append( "	}	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	if(donemYil.compareTo(bdpp.Util.bd(&#34;2012&#34;)) >= 0){&#10;"	);
   // Written only for year 2012 and later, matching the year check in loadBeyannameOzel. Earlier
   // years therefore produce no aktivlerFS element at all.
   scriptCodeSB.append( "		x += xu.t2xml('\\t\\t', TableIlaveFS, null, new Array(&#34;gosterici&#34;,&#34;dahilOlunan&#34;,&#34;takdimEdilen&#34;, &#34;silinen&#34;, &#34;legvEdilen&#34;, &#34;hesabatDovruSonuna&#34;), &#34;aktivlerFS&#34;,&#34;row&#34;, new Array(&#34;0&#34;));&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "		&#10;"	);
   scriptCodeSB.append( "	x += '\\t</ozel>\\n'&#10;"	);
   scriptCodeSB.append( "	return x;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Limits the allowed period types to the single value '1', removes the first payer-type choice
   // and paints the three beans. background is read from the script scope when this runs;
   // doInitthis has already set the form's background by then.
   scriptCodeSB.append( "function initIdariBilgiler()&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	ONE_PARAM_ARRAY[0] = new Array('1');&#10;"	);
   scriptCodeSB.append( "	beanIdariBilgiler.executeScriptFunction(&#34;setIzinVerilenDonemTipleri&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	beanUmumiMalumat.cmbOdeyiciNovu.remove(0);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	ONE_PARAM_ARRAY[0] = background;&#10;"	);
   scriptCodeSB.append( "	beanIdariBilgiler.executeScriptFunction(&#34;setBackgroundColors&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "	beanUmumiMalumat.executeScriptFunction(&#34;setBackgroundColors&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "	beanBeyannameMalumat.executeScriptFunction(&#34;setBackgroundColors&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Validation entry point. For a declaration ticked as empty, only the bean checks in ebbos run,
   // and then the user must confirm. Declining returns false. Otherwise eb runs the bean checks
   // plus kontrolVergiHesablama and kontrolElave1Elave2.
   scriptCodeSB.append( "function kontrol(parent)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	if (cbBosByn.selected) &#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "		if (!ebbos.control(parent))&#10;"	);
   scriptCodeSB.append( "			return false;&#10;"	);
   scriptCodeSB.append( "		return parent.confirm('Bu b\u0259yannam\u0259 bo\u015f b\u0259yannam\u0259 olaraq i\u015far\u0259l\u0259ndi. &B\u0259yannam\u0259ni bo\u015f olaraq qeyd etm\u0259k ist\u0259diyiniz\u0259 \u0259minsinizmi?');&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	return eb.control(parent);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Finds the row whose entry has kod2 equal to j. It first guesses index (j % 1000) - 1 and the
   // two rows after it. It then scans forward from there, then from 0 up to the guess. For
   // example, 3004 guesses index 3 and then checks 4 and 5. It returns -1 when no row matches. The
   // comparison is the script's loose ==, so a kod2 of "3004" also matches the number 3004.
   scriptCodeSB.append( "function findRow(table, j) {&#10;"	);
   scriptCodeSB.append( "	var s = (j % 1000) - 1;&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	if (s < table.rowCount && table.getData(s,0).get(&#34;kod2&#34;) == j)&#10;"	);
   scriptCodeSB.append( "		return s;	&#10;"	);
   scriptCodeSB.append( "	s = s+1;		&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	if (s < table.rowCount && table.getData(s,0).get(&#34;kod2&#34;) == j)&#10;"	);
   scriptCodeSB.append( "		return s;&#10;"	);
   scriptCodeSB.append( "	s = s+1;		&#10;"	);
   scriptCodeSB.append( "	if (s < table.rowCount && table.getData(s,0).get(&#34;kod2&#34;) == j)&#10;"	);
   scriptCodeSB.append( "		return s;&#10;"	);
   scriptCodeSB.append( "	var k;&#10;"	);
   scriptCodeSB.append( "	for (k=s+1; k<table.rowCount; k++) &#10;"	);
   scriptCodeSB.append( "		if (table.getData(k,0).get(&#34;kod2&#34;) == j)&#10;"	);
   scriptCodeSB.append( "			return k;&#10;"	);
   // Covers the rows before the guessed index and bounds-checks each one, because the guess may
   // lie past rowCount. When it does, the forward loop never runs and this loop checks every row.
   scriptCodeSB.append( "	for (k=0; k<s; k++) &#10;"	);
   scriptCodeSB.append( "		if (k < table.rowCount && table.getData(k,0).get(&#34;kod2&#34;) == j)&#10;"	);
   scriptCodeSB.append( "			return k;&#10;"	);
   scriptCodeSB.append( "	return -1;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Adds or subtracts the cells of rows coded startRow through endRow in one column, depending on
   // each row's entry sign. For example, values 5, 3 and 2 with signs +, + and - give 6, which is
   // written to the row coded row. If no source cell in the range is filled, the target is set to
   // an empty string instead of 0.
   scriptCodeSB.append( "function ekTablosuToplam(table, row, column, startRow, endRow, scale) {&#10;"	);
   scriptCodeSB.append( "	var sonuc = bdpp.Util.bd(&#34;0&#34;).setScale(scale);&#10;"	);
   scriptCodeSB.append( "	var foundOne = false;&#10;"	);
   scriptCodeSB.append( "	var j=0;&#10;"	);
   scriptCodeSB.append( "	for (j=startRow; j<=endRow; j++) {&#10;"	);
   scriptCodeSB.append( "		var i = findRow(table, j);&#10;"	);
   scriptCodeSB.append( "		if (table.getData(i, column) != &#34;&#34;)&#10;"	);
   scriptCodeSB.append( "			foundOne = true;&#10;"	);
   scriptCodeSB.append( "		var ekle = bdpp.Util.bd(table.getData(i, column));		&#10;"	);
   scriptCodeSB.append( "		if (table.getData(i, 0).get(&#34;sign&#34;).equals(&#34;+&#34;))&#10;"	);
   scriptCodeSB.append( "			sonuc = sonuc.add(ekle);&#10;"	);
   scriptCodeSB.append( "		else &#10;"	);
   scriptCodeSB.append( "			sonuc = sonuc.subtract(ekle); &#10;"	);
   scriptCodeSB.append( "	}	&#10;"	);
   scriptCodeSB.append( "	var row2 = findRow(table, row);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	if (foundOne == true)&#10;"	);
   scriptCodeSB.append( "		table.setData(row2, column, sonuc);&#10;"	);
   scriptCodeSB.append( "	else &#10;"	);
   scriptCodeSB.append( "		table.setData(row2, column, &#34;&#34;);&#10;"	);
   scriptCodeSB.append( "		&#10;"	);
   scriptCodeSB.append( "	//host.msgBox(row2+&#34;  &#34;+sonuc);&#10;"	);
   scriptCodeSB.append( "	return -1;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Same signed sum as ekTablosuToplam, but over an explicit list of row codes.
   // esasVerginiHesabla uses it with codes 3001 to 3003 for the total row 3004.
   scriptCodeSB.append( "function ekTablosuToplamA(table, row, column, rowArray, scale) {&#10;"	);
   scriptCodeSB.append( "	var sonuc = bdpp.Util.bd(&#34;0&#34;).setScale(scale);&#10;"	);
   scriptCodeSB.append( "	var foundOne = false;&#10;"	);
   scriptCodeSB.append( "	var j=0;&#10;"	);
   scriptCodeSB.append( "	for (j=0; j<rowArray.length; j++) {&#10;"	);
   scriptCodeSB.append( "		var i = findRow(table, rowArray[j]);&#10;"	);
   scriptCodeSB.append( "		if (table.getData(i, column) != &#34;&#34;)&#10;"	);
   scriptCodeSB.append( "			foundOne = true;&#10;"	);
   scriptCodeSB.append( "		var ekle = bdpp.Util.bd(table.getData(i, column));&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "		if (table.getData(i, 0).get(&#34;sign&#34;).equals(&#34;+&#34;))&#10;"	);
   scriptCodeSB.append( "			sonuc = sonuc.add(ekle);&#10;"	);
   scriptCodeSB.append( "		else &#10;"	);
   scriptCodeSB.append( "			sonuc = sonuc.subtract(ekle); &#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	var row2 = findRow(table, row);&#10;"	);
   scriptCodeSB.append( "	if (foundOne)&#10;"	);
   scriptCodeSB.append( "		table.setData(row2, column, sonuc);&#10;"	);
   scriptCodeSB.append( "	else &#10;"	);
   scriptCodeSB.append( "		table.setData(row2, column, &#34;&#34;);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Recalculates taxes only for UPDATE events while calculate is on, and passes the edited column
   // so the total row can also be updated for that column. The calculation is bracketed by
   // calculate, so the cells it writes do not call it again.
   scriptCodeSB.append( "function tblVergiler_dataChanged(event)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	if(event.type == event.UPDATE && calculate)&#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "		calculate = false;&#10;"	);
   scriptCodeSB.append( "		&#10;"	);
   scriptCodeSB.append( "   	esasVerginiHesabla(event.column);&#10;"	);
   scriptCodeSB.append( "	//	xizVergisiniHesabla();&#10;"	);
   scriptCodeSB.append( "		&#10;"	);
   scriptCodeSB.append( "		calculate = true;&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Order matters. Code 1002 is computed first from 1011 to 1012, and then 1009 sums 1001 to
   // 1006, which includes the new 1002.
   scriptCodeSB.append( "function hesaplaAktiv(column) {&#10;"	);
   scriptCodeSB.append( "		ekTablosuToplam(tblCemiAktivler,1002,column,1011,1012,2);&#10;"	);
   scriptCodeSB.append( "		ekTablosuToplam(tblCemiAktivler,1009,column,1001,1006,2);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "function tblCemiAktivler_dataChanged(event)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	if(event.type == event.UPDATE && calculate)&#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "		calculate = false;&#10;"	);
   scriptCodeSB.append( "		hesaplaAktiv(event.column);&#10;"	);
   scriptCodeSB.append( "		calculate = true;&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   // Writes the signed sum of codes 2001 to 2004 into code 2005 for the given column.
   scriptCodeSB.append( "function hesaplaPasiv(column) {&#10;"	);
   scriptCodeSB.append( "	ekTablosuToplam(tblCemiPassivler,2005,column,2001,2004,2);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "function tblCemiPassivler_dataChanged(event)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	if(event.type == event.UPDATE && calculate)&#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "		calculate = false;&#10;"	);
   scriptCodeSB.append( "		hesaplaPasiv(event.column);&#10;"	);
   scriptCodeSB.append( "		calculate = true;&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Passes the identity data from the administrative and personal beans to the helper and returns
   // its result.
   scriptCodeSB.append( "function getUcBilgi()&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	return bdpp.Util.getUcBilgi(beanIdariBilgiler, beanUmumiMalumat);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "function beyanimYokIsaretli()&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	return cbBosByn.selected;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Registered with eb as a submit check; it returns false only to block submission. For year
   // 2011 and later, when the declaration type is 2 or 3, or the selected period value is 4, and
   // the payer type is 1, it checks the addendum. If the addendum has no value, the user is asked.
   // Declining blocks. Accepting increments errorTagValue and submission goes on.
   scriptCodeSB.append( "function kontrolElave1Elave2(parent) {&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( " "	);
   scriptCodeSB.append( " var odeyiciNovu  = beanUmumiMalumat.executeScriptFunction(&#34;getOdeyiciNovu&#34;,new Array());&#10;"	);
   scriptCodeSB.append( "	var ZERO_PARAM_ARRAY = new Array(0);&#10;"	);
   scriptCodeSB.append( "	var rub = beanIdariBilgiler.executeScriptFunction(&#34;getSelectedRub&#34;, ZERO_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "	var bb = bdpp.Util.getBeyannameBilgileri(beanBeyannameMalumat);&#10;"	);
   scriptCodeSB.append( "	var beyannameTipi = bb.getBeyannameTipi();&#10;"	);
   scriptCodeSB.append( "	var legvEdilmis =	(beyannameTipi == 2 || beyannameTipi == 3);&#10;"	);
   scriptCodeSB.append( " if(donemYil.compareTo(bdpp.Util.bd(&#34;2011&#34;)) >= 0){ &#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	if ((legvEdilmis == true) || (rub == 4)) {&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "  if(odeyiciNovu==1)&#10;"	);
   scriptCodeSB.append( "   {&#10;"	);
   scriptCodeSB.append( "		if (!existDataInTable(TableIlaveFS)) {&#10;"	);
   scriptCodeSB.append( "			TableIlaveFS.focus();&#10;"	);
   scriptCodeSB.append( "			if (!parent.confirm('\u018flav\u0259 1 m\u0259lumatlar\u0131 daxil edilm\u0259mi\u015fdir. Davam etm\u0259k ist\u0259diyiniz\u0259 \u0259minsinizmi?'))&#10;"	);
   scriptCodeSB.append( "			{&#10;"	);
   scriptCodeSB.append( "				return false;&#10;"	);
   scriptCodeSB.append( "			}&#10;"	);
   scriptCodeSB.append( "			else&#10;"	);
   scriptCodeSB.append( "			{&#10;"	);
   scriptCodeSB.append( "			 errorTagValue++;&#10;"	);
   scriptCodeSB.append( "			}	&#10;"	);
   scriptCodeSB.append( "			&#10;"	);
   scriptCodeSB.append( "		}   &#10;"	);
   scriptCodeSB.append( "   }	&#10;"	);
   scriptCodeSB.append( "				&#10;"	);
   scriptCodeSB.append( "	}	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "  }&#10;"	);
   scriptCodeSB.append( "	return true;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Returns true as soon as any row has a non-empty cell in any of the given column indexes. It
   // checks column by column, each over all rows. With an empty column list or no rows, the result
   // is false.
   scriptCodeSB.append( "function dataInTable(table, columns) {&#10;"	);
   scriptCodeSB.append( "	var i=0;&#10;"	);
   scriptCodeSB.append( "		&#10;"	);
   scriptCodeSB.append( "	for (;i<columns.length; i++) {&#10;"	);
   scriptCodeSB.append( "		var j=0;&#10;"	);
   scriptCodeSB.append( "		for (;j<table.rowCount; j++) {&#10;"	);
   scriptCodeSB.append( "			if (table.getData(j, columns[i]) != '') &#10;"	);
   scriptCodeSB.append( "				return true;&#10;"	);
   scriptCodeSB.append( "		}&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	return false;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Skips column 0 because every row's lookup entry is always there. A cell counts as filled only
   // if its text is non-empty after trimming, so a cell holding only spaces, or null, still counts
   // as empty.
   scriptCodeSB.append( "function existDataInTable(table) {&#10;"	);
   scriptCodeSB.append( "	for (var i=0; i<table.rowCount; i++) {&#10;"	);
   scriptCodeSB.append( "		for (var j=1; j<table.columnCount; j++) {&#10;"	);
   scriptCodeSB.append( "		  var val = table.getData(i, j);&#10;"	);
   scriptCodeSB.append( "		  if(val!=null&&val.toString().trim().length() > 0)&#10;"	);
   scriptCodeSB.append( "				return true;	&#10;"	);
   scriptCodeSB.append( "		}&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	return false;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // The common part is loaded first, so the beans know the EVDO flag before anything else. The
   // form-specific part is loaded only when no beyanimYok element exists. When that element is
   // present, ozel is skipped and this function does not tick the checkbox.
   scriptCodeSB.append( "function load(root)&#10;"	);
   scriptCodeSB.append( "{	&#10;"	);
   scriptCodeSB.append( "	var genel = xmlUtils.getElementByTagName(root, &#34;genel&#34;);&#10;"	);
   scriptCodeSB.append( "	var bg = bdpp.Util.loadBeyannameGenel(genel);&#10;"	);
   scriptCodeSB.append( "	loadBeyannameGenel(bg);&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "	var beyanimYok = xmlUtils.getElementByTagName(root, &#34;beyanimYok&#34;);&#10;"	);
   scriptCodeSB.append( "	if (beyanimYok == null) {&#10;"	);
   scriptCodeSB.append( "		var ozel = xmlUtils.getElementByTagName(root, &#34;ozel&#34;);&#10;"	);
   scriptCodeSB.append( "		loadBeyannameOzel(ozel);&#10;"	);
   scriptCodeSB.append( "	}	&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   // Shows a notice only when the box becomes ticked while calculate is on, so ticks set during
   // loading stay silent. It uses the parent's message box first, then the application's, and
   // shows nothing if neither exists.
   scriptCodeSB.append( "function cbBosByn_stateChanged(event)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	if (cbBosByn.selected == true && calculate)&#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "		if(getParent() != null)&#10;"	);
   scriptCodeSB.append( "		 getParent().showMessageBox(&#34;Bu b\u0259yannam\u0259 bo\u015f b\u0259yannam\u0259 olaraq n\u0259z\u0259r\u0259 al\u0131nacaqd\u0131r.&#34;);	&#10;"	);
   scriptCodeSB.append( "		else if(mdiApp.getApp() != null)&#10;"	);
   scriptCodeSB.append( "		 mdiApp.getApp().showMessageBox(&#34;Bu b\u0259yannam\u0259 bo\u015f b\u0259yannam\u0259 olaraq n\u0259z\u0259r\u0259 al\u0131nacaqd\u0131r.&#34;);	&#10;"	);
   scriptCodeSB.append( "	} &#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Blocks submission while column 2 of total row 3004 is empty. ekTablosuToplamA leaves that
   // cell empty when none of rows 3001 to 3003 has a column 2 value. It also stays empty when no
   // column 2 edit has triggered a total yet.
   scriptCodeSB.append( "function kontrolVergiHesablama(parent) {&#10;"	);
   scriptCodeSB.append( "	var row = findRow(tblVergiler,3004);&#10;"	);
   scriptCodeSB.append( "	var value = tblVergiler.getData(row,2);&#10;"	);
   scriptCodeSB.append( "	if (value == '') {&#10;"	);
   scriptCodeSB.append( "		tblVergiler.focus();&#10;"	);
   scriptCodeSB.append( "		parent.msgBox('S\u0259tirl\u0259rd\u0259n \u0259n az\u0131 birin\u0259 m\u0259lumat daxil edilm\u0259lidir.');&#10;"	);
   scriptCodeSB.append( "		return false;&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	return true;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   // Fetches stored taxpayer data for the entered tax number. An empty number ends the handler
   // without a lookup.
   scriptCodeSB.append( "function beanUmumiMalumat_yukleBasildi(event)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	if (beanUmumiMalumat.vergiNo == &#34;&#34;)&#10;"	);
   scriptCodeSB.append( "		return;&#10;"	);
   scriptCodeSB.append( "	loadMukellefBilgileri(beanUmumiMalumat.vergiNo);	&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Looks up the taxpayer record for the number. A null result leaves the form unchanged.
   // Otherwise the record is loaded into beanUmumiMalumat, the activity code is copied if present,
   // and the tax office is selected by looking up pinNo in that combo's own list.
   scriptCodeSB.append( "function loadMukellefBilgileri(vkn)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	var kb = bdpp.KayitliBilgilerElave.getMukellef(vkn);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	if (kb == null)&#10;"	);
   scriptCodeSB.append( "		return;&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	ONE_PARAM_ARRAY[0] = kb;&#10;"	);
   scriptCodeSB.append( "	beanUmumiMalumat.executeScriptFunction(&#34;load&#34;, ONE_PARAM_ARRAY);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	 if(kb.alanKodu != null)&#10;"	);
   scriptCodeSB.append( "     beanBeyannameMalumat.ebFaaliyetNovuKodu.text = kb.alanKodu;&#10;"	);
   scriptCodeSB.append( "   if(kb.pinNo != null)&#10;"	);
   scriptCodeSB.append( "     beanIdariBilgiler.leVD.selected = beanIdariBilgiler.leVD.lookupList.get(kb.pinNo);	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "function print(inXML)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( " Packages.PrintPdf.print(inXML);  &#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Returns one of two fixed tags: the first when errorTagValue is above zero after validation,
   // the second otherwise.
   scriptCodeSB.append( "function getBeyannameError()&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	var x = &#34;&#34;;&#10;"	);
   scriptCodeSB.append( "	if(errorTagValue>0)&#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "	  x = 'beyanname_xetalidir';&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	else&#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "   x = 'xeta_yoxdur';	&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( " return x;	&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "function setErrorTagValue()&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "  errorTagValue = 0;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Maps the selected index of the declaration-type combo to a letter code: 0 gives C, 1 gives D,
   // 2 gives L, and any other index, including -1 for no selection, gives LD.
   scriptCodeSB.append( "function getBeyannameTipi()&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( " var beyannameTipi = beanBeyannameMalumat.cmbBeyannameNovu.selectedIndex;&#10;"	);
   scriptCodeSB.append( "  if(beyannameTipi == 0)&#10;"	);
   scriptCodeSB.append( "   return &#34;C&#34;;&#10;"	);
   scriptCodeSB.append( "  else if(beyannameTipi == 1)    &#10;"	);
   scriptCodeSB.append( "	 return &#34;D&#34;; &#10;"	);
   scriptCodeSB.append( "  else if(beyannameTipi == 2)    &#10;"	);
   scriptCodeSB.append( "	 return &#34;L&#34;;&#10;"	);
   scriptCodeSB.append( "	else&#10;"	);
   scriptCodeSB.append( "	 return &#34;LD&#34;;&#10;"	);
   scriptCodeSB.append( "				&#10;"	);
   scriptCodeSB.append( "return &#34;C&#34;;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // For a year below 2012, which includes the starting zero, every tab switch shows a message and
   // sends the user back to the first tab. bSelChanged is cleared around the reset, so the
   // selection change it causes is ignored. Otherwise each switch refreshes the lookup lists and
   // rebuilds rows only if a year change has set the clean flags.
   scriptCodeSB.append( "function tpSadelestirme_selChanged(event)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	if(donemYil.compareTo(bdpp.Util.bd(&#34;2012&#34;)) < 0 && bSelChanged)&#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "			showMessageBox(&#34;Xahi\u015f olunur, b\u0259yannam\u0259nin ilini d\u00fczg\u00fcn daxil edin.(\u0130l >= 2012)&#34;);&#10;"	);
   scriptCodeSB.append( "      bSelChanged = false;&#10;"	);
   scriptCodeSB.append( "			tpSadelestirme.selectedIndex = 0;&#10;"	);
   scriptCodeSB.append( "			bSelChanged = true;&#10;"	);
   scriptCodeSB.append( "			&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	else if (bSelChanged)&#10;"	);
   scriptCodeSB.append( "	{&#10;"	);
   scriptCodeSB.append( "		 &#10;"	);
   scriptCodeSB.append( "     setSadelesmisSetirleri(donemYil,clean_up);&#10;"	);
   scriptCodeSB.append( "    // setMenfeetVergisiSetirleri(donemYil,clean_up_m);&#10;"	);
   scriptCodeSB.append( "     setFSGelirVergisiSetirleri(donemYil,clean_up_g);&#10;"	);
   scriptCodeSB.append( "    &#10;"	);
   scriptCodeSB.append( "	} &#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Always puts the code list on the column editor. When clearing is true, it rebuilds
   // tblVergiler from scratch, one row per entry, which drops all entered values. It then sets
   // calculate true and clean_up false, so the caller must clear calculate again if it still needs
   // it off.
   scriptCodeSB.append( "function setSadelesmisSetirleri(year,clearing)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	var listEsas;&#10;"	);
   scriptCodeSB.append( "	var count;&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // The same code file is used for every year, so a year change here affects only whether rows
   // are rebuilt, not which codes they carry.
   scriptCodeSB.append( "    listEsas = bdpUtils.getLookupList(&#34;XNOTARUS_1_Kodlar.xml&#34;,&#34;gostericiler&#34;, &#34;kod2&#34;);   &#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	 colGostericiKod.editor.setLookupList(listEsas);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	 if(clearing)&#10;"	);
   scriptCodeSB.append( "	 {&#10;"	);
   scriptCodeSB.append( "	  calculate = false;&#10;"	);
   scriptCodeSB.append( "	 	 count = listEsas.getCount();&#10;"	);
   scriptCodeSB.append( "	   tblVergiler.clear();&#10;"	);
   scriptCodeSB.append( "	    for (i=0; i<count; i++) &#10;"	);
   scriptCodeSB.append( "	    {&#10;"	);
   scriptCodeSB.append( " 		    tblVergiler.addRow();&#10;"	);
   scriptCodeSB.append( "		    tblVergiler.setData(i,0, listEsas.get(i));		&#10;"	);
   scriptCodeSB.append( "	    }	&#10;"	);
   scriptCodeSB.append( "	        &#10;"	);
   scriptCodeSB.append( "	   var var_row = findRow(tblVergiler,3005);&#10;"	);
   scriptCodeSB.append( "	  // tblVergiler.setData(var_row,1,&#34;4&#34;);&#10;"	);
   scriptCodeSB.append( "	  // tblVergiler.setData(var_row,2,&#34;2&#34;);&#10;"	);
   scriptCodeSB.append( "    calculate = true;&#10;"	);
   scriptCodeSB.append( "    clean_up = false; &#10;"	);
   scriptCodeSB.append( "	 } &#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Stores the new year as a decimal and raises all clean flags. No rows are rebuilt here. That
   // happens on the next tab switch, or on loadBeyannameOzel, which always forces a rebuild.
   scriptCodeSB.append( "function beanIdariBilgiler_rublukDonemYilDegisti(event)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( " donemYil = bdpp.Util.bd(beanIdariBilgiler.rublukDonemYil);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( " clean_up = true;&#10;"	);
   scriptCodeSB.append( " clean_up_m = true;&#10;"	);
   scriptCodeSB.append( " clean_up_g = true;&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Wraps the message in html tags so the Swing dialog renders HTML markup. The null parent lets
   // JOptionPane choose its default frame.
   scriptCodeSB.append( "function showMessageBox(msg)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( " sw.JOptionPane.showMessageDialog(null,&#34;<html>&#34; + msg + &#34;</html>&#34;, &#34;\u0130nformasiya&#34;,sw.JOptionPane.INFORMATION_MESSAGE); 		&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Computes the tax in column 3 for rows 3001 to 3003 as value times rate. The rate is the rate
   // field divided by 100 and rounded half-up to 2 decimals, so "10" gives 0.10 and "12.5" gives
   // 0.13. A value of 1234.56 at rate 0.10 gives 123.456, stored as 123.46.
   scriptCodeSB.append( "function esasVerginiHesabla(column)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	  var val_801 = bdpp.Util.bd(tfVergiDercesi.text).divide(bdpp.Util.bd(&#34;100&#34;),2, sifir.ROUND_HALF_UP);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	  var row_802 = findRow(tblVergiler,3001);&#10;"	);
   scriptCodeSB.append( "	  var val1_802 = bdpp.Util.bd(tblVergiler.getData(row_802,1));&#10;"	);
   scriptCodeSB.append( "	  var val2_802 = bdpp.Util.bd(tblVergiler.getData(row_802,2));&#10;"	);
   scriptCodeSB.append( "	  var val3_802 = val2_802.multiply(val_801).setScale(2,java.math.BigDecimal.ROUND_HALF_UP);&#10;"	);
   scriptCodeSB.append( "	  tblVergiler.setData(row_802,3,val3_802);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	  var row_803 = findRow(tblVergiler,3002);&#10;"	);
   scriptCodeSB.append( "	  var val1_803 = bdpp.Util.bd(tblVergiler.getData(row_803,1));&#10;"	);
   scriptCodeSB.append( "	  var val2_803 = bdpp.Util.bd(tblVergiler.getData(row_803,2));&#10;"	);
   scriptCodeSB.append( "	  var val3_803 = val2_803.multiply(val_801).setScale(2,java.math.BigDecimal.ROUND_HALF_UP);&#10;"	);
   scriptCodeSB.append( "	  tblVergiler.setData(row_803,3,val3_803);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	 &#10;"	);
   scriptCodeSB.append( "	  var row_804 = findRow(tblVergiler,3003);&#10;"	);
   scriptCodeSB.append( "	  var val1_804 = bdpp.Util.bd(tblVergiler.getData(row_804,1));&#10;"	);
   scriptCodeSB.append( "	  var val2_804 = bdpp.Util.bd(tblVergiler.getData(row_804,2));&#10;"	);
   scriptCodeSB.append( "	  var val3_804 = val2_804.multiply(val_801).setScale(2,java.math.BigDecimal.ROUND_HALF_UP);&#10;"	);
   scriptCodeSB.append( "	  tblVergiler.setData(row_804,3,val3_804);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   // Total row 3004 is updated both for the column the user edited and for column 3. The newly
   // written taxes reach the total even when the edit was in column 1 or 2.
   scriptCodeSB.append( "	  ekTablosuToplamA(tblVergiler, 3004, column, new Array(3001, 3002, 3003), 2);&#10;"	);
   scriptCodeSB.append( "	  ekTablosuToplamA(tblVergiler, 3004, 3, new Array(3001, 3002, 3003), 2);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Recalculates addendum totals on a user edit. calculate is cleared around the work, as in the
   // other handlers, so the computed writes do not re-enter.
   scriptCodeSB.append( "function TableIlaveFS_dataChanged(event)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "  if (calculate && event.type == event.UPDATE ){&#10;"	);
   scriptCodeSB.append( "   /*var ind = beanBeyannameMalumat.cmbOdeyiciNovu.selectedIndex;&#10;"	);
   scriptCodeSB.append( "	   if (ind != 0){&#10;"	);
   scriptCodeSB.append( "	     showMessageBox(&#34;Vergi \u00f6d\u0259yicisinin tipi Fiziki \u015f\u0259xs se\u00e7ilm\u0259lidir&#34;);&#10;"	);
   scriptCodeSB.append( "	     beanBeyannameMalumat.cmbOdeyiciNovu.focus();&#10;"	);
   scriptCodeSB.append( "	     return;&#10;"	);
   scriptCodeSB.append( "	   }*/&#10;"	);
   scriptCodeSB.append( "		calculate = false;&#10;"	);
   scriptCodeSB.append( "		ilaveHesaplamalari(event.column);&#10;"	);
   scriptCodeSB.append( "		calculate = true;&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Blanks every cell except column 0 in every row, so the lookup entries and row count stay as
   // they were.
   scriptCodeSB.append( "function clearTableRows(table){&#10;"	);
   scriptCodeSB.append( " for(var i = 0; i < table.rowCount; i++)&#10;"	);
   scriptCodeSB.append( "  for(var j = 1; j < table.columnCount; j++)&#10;"	);
   scriptCodeSB.append( "    table.setData(i,j,&#34;&#34;);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Clears calculate while it works and sets it true at the end. Payer type 0 blanks the addendum
   // values. The year picks a code file version: before 2008, 2008 to 2009, exactly 2010, or any
   // later year.
   scriptCodeSB.append( "function setMenfeetVergisiSetirleri(yil,clearing)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	calculate = false;&#10;"	);
   scriptCodeSB.append( "	var odeyiciNovu  = beanUmumiMalumat.executeScriptFunction(&#34;getOdeyiciNovu&#34;,new Array());&#10;"	);
   scriptCodeSB.append( " if(odeyiciNovu == 0){&#10;"	);
   scriptCodeSB.append( " //  panelElaveFS.visible = false;&#10;"	);
   scriptCodeSB.append( "  // panelElaveHS.visible = true;&#10;"	);
   scriptCodeSB.append( "   clearTableRows(TableIlaveFS);&#10;"	);
   scriptCodeSB.append( " }&#10;"	);
   scriptCodeSB.append( "  var list1,list2,list3,list3_2,list4,list5;&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "  if(bdpp.Util.bd(yil).compareTo(bdpp.Util.bd(&#34;2008&#34;)) < 0 ){&#10;"	);
   scriptCodeSB.append( "	 list4 = bdpUtils.getLookupList(&#34;MENFEET_1_Kodlar.xml&#34;,&#34;gostericilerEk1AP&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	 list5 = bdpUtils.getLookupList(&#34;MENFEET_1_Kodlar.xml&#34;,&#34;gostericilerEk1KE&#34;, &#34;kod2&#34;);  &#10;"	);
   scriptCodeSB.append( "  }&#10;"	);
   scriptCodeSB.append( "  else if(bdpp.Util.bd(yil).compareTo(bdpp.Util.bd(&#34;2008&#34;)) >=0 && bdpp.Util.bd(yil).compareTo(bdpp.Util.bd(&#34;2010&#34;)) < 0){&#10;"	);
   scriptCodeSB.append( "	 list4 = bdpUtils.getLookupList(&#34;MENFEET_1_Kodlar2008.xml&#34;, &#34;gostericilerEk1AP&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	 list5 = bdpUtils.getLookupList(&#34;MENFEET_1_Kodlar2008.xml&#34;, &#34;gostericilerEk1KE&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	}	&#10;"	);
   scriptCodeSB.append( "	else if(bdpp.Util.bd(yil).compareTo(bdpp.Util.bd(&#34;2010&#34;)) == 0 ) {&#10;"	);
   scriptCodeSB.append( "	 list4 = bdpUtils.getLookupList(&#34;MENFEET_1_Kodlar2010.xml&#34;, &#34;gostericilerEk1AP&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	 list5 = bdpUtils.getLookupList(&#34;MENFEET_1_Kodlar2010.xml&#34;, &#34;gostericilerEk1KE&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	else{&#10;"	);
   scriptCodeSB.append( "	 list4 = bdpUtils.getLookupList(&#34;MENFEET_1_Kodlar2011.xml&#34;, &#34;gostericilerEk1AP&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	 list5 = bdpUtils.getLookupList(&#34;MENFEET_1_Kodlar2011.xml&#34;, &#34;gostericilerEk1KE&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( " calculate = true;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Picks the addendum code file by year: the base file before 2008, the 2008 file for 2008 and
   // 2009, the 2010 file for 2010, and the 2011 file after that. It puts the list on the column
   // editor and, only when clearing is true, rebuilds TableIlaveFS with one row per entry.
   // calculate ends true.
   scriptCodeSB.append( "function setFSGelirVergisiSetirleri(yil,clearing)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( "	calculate = false;&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( " var odeyiciNovu  = beanUmumiMalumat.executeScriptFunction(&#34;getOdeyiciNovu&#34;,new Array());&#10;"	);
   scriptCodeSB.append( " if(odeyiciNovu == 1){&#10;"	);
   scriptCodeSB.append( "  // panelElaveFS.visible = true;&#10;"	);
   scriptCodeSB.append( " }&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "  var list1;&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	if(bdpp.Util.bd(yil).compareTo(bdpp.Util.bd(&#34;2008&#34;)) < 0 ){&#10;"	);
   scriptCodeSB.append( "		 list1 = bdpUtils.getLookupList(&#34;FSGELIR_1_Kodlar.xml&#34;,&#34;gostericilerIlave&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	}	&#10;"	);
   scriptCodeSB.append( "	else if(bdpp.Util.bd(yil).compareTo(bdpp.Util.bd(&#34;2010&#34;)) < 0 && bdpp.Util.bd(yil).compareTo(bdpp.Util.bd(&#34;2008&#34;))>=0){&#10;"	);
   scriptCodeSB.append( "	 list1 = bdpUtils.getLookupList(&#34;FSGELIR_1_Kodlar2008.xml&#34;,&#34;gostericilerIlave&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	else if(bdpp.Util.bd(yil).compareTo(bdpp.Util.bd(&#34;2010&#34;)) == 0 ){&#10;"	);
   scriptCodeSB.append( "	 list1 = bdpUtils.getLookupList(&#34;FSGELIR_1_Kodlar2010.xml&#34;,&#34;gostericilerIlave&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	else{&#10;"	);
   scriptCodeSB.append( "	 list1 = bdpUtils.getLookupList(&#34;FSGELIR_1_Kodlar2011.xml&#34;,&#34;gostericilerIlave&#34;, &#34;kod2&#34;);&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "	colIlave1Gosterici.editor.setLookupList(list1);&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "  if(clearing)&#10;"	);
   scriptCodeSB.append( "  {&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "   TableIlaveFS.clear();  &#10;"	);
   scriptCodeSB.append( "    for(var i=0; i<list1.getCount(); i++)&#10;"	);
   scriptCodeSB.append( "    {&#10;"	);
   scriptCodeSB.append( "     TableIlaveFS.addRow();  &#10;"	);
   scriptCodeSB.append( "     TableIlaveFS.setData(i,0,list1.get(i));&#10;"	);
   scriptCodeSB.append( "    }&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "	 clean_up_g = false;&#10;"	);
   scriptCodeSB.append( "  }    &#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( " calculate = true;&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Subtotals are written before the grand totals that include them. Codes 1401, 1408 and 1413
   // feed 1400. From 2008 on, 1425 is recomputed before 1422 uses it. From 2011 on, 1407 is built
   // from 1500 and 1501 before 1400. Before 2008, 1425 is not recomputed, and 1422 reads whatever
   // it holds.
   scriptCodeSB.append( "function ilaveHesaplamalari(column)&#10;"	);
   scriptCodeSB.append( "{&#10;"	);
   scriptCodeSB.append( " if(bdpp.Util.bd(donemYil).compareTo(bdpp.Util.bd(&#34;2008&#34;))<0){	&#10;"	);
   scriptCodeSB.append( "	siraliHucreToplam(TableIlaveFS,  1401,  column, 1402, 1406, 2);&#10;"	);
   scriptCodeSB.append( "	siraliHucreToplam(TableIlaveFS,  1408,  column, 1409, 1412, 2);&#10;"	);
   scriptCodeSB.append( "	siraliHucreToplam(TableIlaveFS,  1413,  column, 1414, 1415, 2);&#10;"	);
   scriptCodeSB.append( "	parcaliHucreToplam(TableIlaveFS, 1400,  column, new Array(1401,1407,1408,1413,1416,1417,1418,1419,1420,1421), 2);&#10;"	);
   scriptCodeSB.append( "	parcaliHucreToplam(TableIlaveFS, 1422,  column, new Array(1423,1424,1425,1430,1431), 2);											&#10;"	);
   scriptCodeSB.append( " }else if(bdpp.Util.bd(donemYil).compareTo(bdpp.Util.bd(&#34;2010&#34;))<0 && bdpp.Util.bd(donemYil).compareTo(bdpp.Util.bd(&#34;2008&#34;))>=0){	&#10;"	);
   scriptCodeSB.append( "	siraliHucreToplam(TableIlaveFS,  1401,  column, 1402, 1406, 2);&#10;"	);
   scriptCodeSB.append( "	siraliHucreToplam(TableIlaveFS,  1408,  column, 1409, 1412, 2);	&#10;"	);
   scriptCodeSB.append( "	siraliHucreToplam(TableIlaveFS,  1413,  column, 1414, 1415, 2);&#10;"	);
   scriptCodeSB.append( "	parcaliHucreToplam(TableIlaveFS, 1425,  column, new Array(1426,1427,1428,1429), 2);&#10;"	);
   scriptCodeSB.append( "	parcaliHucreToplam(TableIlaveFS, 1400,  column, new Array(1401,1407,1408,1413,1416,1417,1418,1419,1420,1421), 2);&#10;"	);
   scriptCodeSB.append( "	parcaliHucreToplam(TableIlaveFS, 1422,  column, new Array(1423,1424,1425,1430,1431), 2);											 &#10;"	);
   scriptCodeSB.append( " }&#10;"	);
   scriptCodeSB.append( " else{&#10;"	);
   scriptCodeSB.append( "	siraliHucreToplam(TableIlaveFS,  1401,  column, 1402, 1406, 2);&#10;"	);
   scriptCodeSB.append( "	siraliHucreToplam(TableIlaveFS,  1408,  column, 1409, 1412, 2);	&#10;"	);
   scriptCodeSB.append( "	siraliHucreToplam(TableIlaveFS,  1413,  column, 1414, 1415, 2);&#10;"	);
   scriptCodeSB.append( "	parcaliHucreToplam(TableIlaveFS, 1407,  column, new Array(1500,1501), 2);&#10;"	);
   scriptCodeSB.append( "	parcaliHucreToplam(TableIlaveFS, 1425,  column, new Array(1426,1427,1428,1429), 2);&#10;"	);
   scriptCodeSB.append( "	parcaliHucreToplam(TableIlaveFS, 1400,  column, new Array(1401,1407,1408,1413,1416,1417,1418,1419,1420,1421), 2);&#10;"	);
   scriptCodeSB.append( "	parcaliHucreToplam(TableIlaveFS, 1422,  column, new Array(1423,1424,1425,1430,1431), 2);											 &#10;"	);
   scriptCodeSB.append( " }				&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Unsigned range sum over row codes. Cells before the first filled one are skipped, and every
   // cell after it is added. For example, codes 1402 to 1406 holding empty, 100.5, 20, 3 and 4
   // give 127.50, rounded half-up to the scale and written to the row coded row. An all-empty
   // range writes an empty string.
   scriptCodeSB.append( "function siraliHucreToplam(table, row, column, startRow, endRow, scale) {&#10;"	);
   scriptCodeSB.append( "	var sonuc = bdpp.Util.bd(&#34;0&#34;).setScale(scale);&#10;"	);
   scriptCodeSB.append( "	var foundOne = false;&#10;"	);
   scriptCodeSB.append( "	var j=0;&#10;"	);
   scriptCodeSB.append( "	for (j=startRow; j<=endRow; j++) {&#10;"	);
   scriptCodeSB.append( "		var i = findRow(table, j);&#10;"	);
   scriptCodeSB.append( "		if (table.getData(i, column) != &#34;&#34;)&#10;"	);
   scriptCodeSB.append( "		{&#10;"	);
   scriptCodeSB.append( "			foundOne = true;&#10;"	);
   scriptCodeSB.append( "		}&#10;"	);
   scriptCodeSB.append( "		&#10;"	);
   scriptCodeSB.append( "		if (foundOne) {&#10;"	);
   scriptCodeSB.append( "			var ekle = bdpp.Util.bd(table.getData(i, column));&#10;"	);
   scriptCodeSB.append( "			sonuc = sonuc.add(ekle);&#10;"	);
   scriptCodeSB.append( "		}&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "	var destRow = findRow(table, row);&#10;"	);
   scriptCodeSB.append( "  sonuc = sonuc.setScale( scale ,java.math.BigDecimal.ROUND_HALF_UP);&#10;"	);
   scriptCodeSB.append( "	if (foundOne)&#10;"	);
   scriptCodeSB.append( "		table.setData(destRow, column, sonuc);&#10;"	);
   scriptCodeSB.append( "	else &#10;"	);
   scriptCodeSB.append( "		table.setData(destRow, column, &#34;&#34;);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   // Same rule as siraliHucreToplam but over a list of row codes, so list order decides which
   // leading empty cells are skipped. The result is rounded half-up to the scale before it is
   // stored.
   scriptCodeSB.append( "function parcaliHucreToplam(table, row, column, rowArray, scale) {&#10;"	);
   scriptCodeSB.append( "	var sonuc = bdpp.Util.bd(&#34;0&#34;).setScale(scale);&#10;"	);
   scriptCodeSB.append( "	var foundOne = false;&#10;"	);
   scriptCodeSB.append( "	var j=0;&#10;"	);
   scriptCodeSB.append( "	for (j=0; j<rowArray.length; j++) {&#10;"	);
   scriptCodeSB.append( "		var i = findRow(table, rowArray[j]);&#10;"	);
   scriptCodeSB.append( "		if (table.getData(i, column) != &#34;&#34;)&#10;"	);
   scriptCodeSB.append( "		{&#10;"	);
   scriptCodeSB.append( "			foundOne = true;&#10;"	);
   scriptCodeSB.append( "		}&#10;"	);
   scriptCodeSB.append( "		&#10;"	);
   scriptCodeSB.append( "		if (foundOne)&#10;"	);
   scriptCodeSB.append( "		{&#10;"	);
   scriptCodeSB.append( "			var ekle = bdpp.Util.bd(table.getData(i, column));&#10;"	);
   scriptCodeSB.append( "			sonuc = sonuc.add(ekle); &#10;"	);
   scriptCodeSB.append( "		}&#10;"	);
   scriptCodeSB.append( "	}&#10;"	);
   scriptCodeSB.append( "	&#10;"	);
   scriptCodeSB.append( "	var row2 = findRow(table, row);&#10;"	);
   scriptCodeSB.append( "	sonuc = sonuc.setScale(scale,java.math.BigDecimal.ROUND_HALF_UP);&#10;"	);
   scriptCodeSB.append( "	if (foundOne)&#10;"	);
   scriptCodeSB.append( "		table.setData(row2, column, sonuc);&#10;"	);
   scriptCodeSB.append( "	else &#10;"	);
   scriptCodeSB.append( "		table.setData(row2, column, &#34;&#34;);&#10;"	);
   scriptCodeSB.append( "}&#10;"	);
   scriptCodeSB.append( "&#10;"	);
   scriptCodeSB.append( "" );
   // Publishes the finished source once per class load, before any instance can reach
   // compileScript.
   scriptCode = scriptCodeSB.toString();
  }
  
	
	public ComponentWrapper tpSadelestirme = null;
public ComponentWrapper TabPage1 = null;
public ComponentWrapper pnlUmumiMalumat = null;
public ComponentWrapper lblBaslik = null;
public ComponentWrapper lblSagBaslik = null;
public ComponentWrapper cbBosByn = null;
public ComponentWrapper beanUmumiMalumat = null;
public ComponentWrapper beanIdariBilgiler = null;
public ComponentWrapper beanBeyannameMalumat = null;
public ComponentWrapper TabPage2 = null;
public ComponentWrapper pnlVergiHesablanmasi = null;
public ComponentWrapper ScrollPane6 = null;
public ComponentWrapper tblVergiler = null;
public ComponentWrapper colGostericiKod = null;
public ComponentWrapper colSayi = null;
public ComponentWrapper colDeyeri = null;
public ComponentWrapper colVergisi = null;
public ComponentWrapper VergiPanel = null;
public ComponentWrapper lblVergi = null;
public ComponentWrapper tfVergiDercesi = null;
public ComponentWrapper Label1 = null;
public ComponentWrapper Label2 = null;
public ComponentWrapper TabPage3 = null;
public ComponentWrapper panelElave1 = null;
public ComponentWrapper panelElaveFS = null;
public ComponentWrapper Panel5 = null;
public ComponentWrapper Label3 = null;
public ComponentWrapper ScrollPaneIlave1 = null;
public ComponentWrapper TableIlaveFS = null;
public ComponentWrapper colIlave1Gosterici = null;
public ComponentWrapper colIlave1DovrErzi = null;
public ComponentWrapper colIlave1Taqdim = null;
public ComponentWrapper colIlave1Silinen = null;
public ComponentWrapper colIlave1Legv = null;
public ComponentWrapper colIlave1Hesabat = null;
  
/**
 * Gives the form its size and background and wires the init event to this_init by name. Those
 * names must match functions defined in the script text.
 */
public void doInitthis() throws Exception {
   setPropertyAsText("background", "204,204,255");
   setPropertyAsText("size", "700,650");
   addUIEventListener("init",  UIRunTime.newEA( this,"this_init"));
 
}

/**
 * selectedIndex 2 is set before the selChanged listener is attached, so this first selection does
 * not reach tpSadelestirme_selChanged.
 */
public void doInittpSadelestirme() throws Exception {
    tpSadelestirme = ComponentWrapper.create("TabPanel");
      tpSadelestirme.setName("tpSadelestirme");
   tpSadelestirme.setPropertyAsText("bounds", "0,0,700,650");
   tpSadelestirme.setPropertyAsText("selectedIndex", "2");
   tpSadelestirme.addUIEventListener("selChanged",  UIRunTime.newEA( this,"tpSadelestirme_selChanged"));
   tpSadelestirme.prepared();
      addChild(tpSadelestirme);
}

public void doInitTabPage1() throws Exception {
    TabPage1 = ComponentWrapper.create("TabPage");
      TabPage1.setName("TabPage1");
   TabPage1.setPropertyAsText("header", "\u00dcmumi m\u0259lumat");
   TabPage1.prepared();
      tpSadelestirme.addChild(TabPage1);
}

public void doInitpnlUmumiMalumat() throws Exception {
    pnlUmumiMalumat = ComponentWrapper.create("Panel");
      pnlUmumiMalumat.setName("pnlUmumiMalumat");
   pnlUmumiMalumat.setPropertyAsText("background", "204,204,255");
   pnlUmumiMalumat.setPropertyAsText("bounds", "2,2,691,620");
   pnlUmumiMalumat.prepared();
      TabPage1.addChild(pnlUmumiMalumat);
}

public void doInitlblBaslik() throws Exception {
    lblBaslik = ComponentWrapper.create("Label");
      lblBaslik.setName("lblBaslik");
   lblBaslik.setPropertyAsText("alignment", "center");
   lblBaslik.setPropertyAsText("bounds", "150,51,309,24");
   lblBaslik.setPropertyAsText("font", "Tahoma,bold,14");
   lblBaslik.setPropertyAsText("foreground", "0,102,204");
   lblBaslik.setPropertyAsText("text", "X\u00fcsusi notariusun g\u0259lir vergisi b\u0259yannam\u0259si");
   lblBaslik.prepared();
      pnlUmumiMalumat.addChild(lblBaslik);
}

public void doInitlblSagBaslik() throws Exception {
    lblSagBaslik = ComponentWrapper.create("Label");
      lblSagBaslik.setName("lblSagBaslik");
   lblSagBaslik.setPropertyAsText("alignment", "center");
   lblSagBaslik.setPropertyAsText("bounds", "481,28,206,49");
   lblSagBaslik.setPropertyAsText("font", "Arial,bold,8");
   lblSagBaslik.setPropertyAsText("text", "Az\u0259rbaycan Respublikas\u0131n\u0131n Maliyy\u0259 Nazirliyi il\u0259 &raz\u0131la\u015fd\u0131r\u0131lmaqla Az\u0259rbaycan Respublikas\u0131 Vergil\u0259r &Nazirinin '___'__________' 2005-ci il tarixli &_______ No-li \u018fmri il\u0259 t\u0259sdiq edilmi\u015fdir.");
   lblSagBaslik.prepared();
      pnlUmumiMalumat.addChild(lblSagBaslik);
}

/**
 * Its stateChanged handler shows the empty-declaration notice. Code that ticks it while calculate
 * is off stays silent.
 */
public void doInitcbBosByn() throws Exception {
    cbBosByn = ComponentWrapper.create("CheckBox");
      cbBosByn.setName("cbBosByn");
   cbBosByn.setPropertyAsText("bounds", "10,511,626,18");
   cbBosByn.setPropertyAsText("tabOrder", "8");
   cbBosByn.setPropertyAsText("text", "B\u0259yan edil\u0259c\u0259k m\u0259lumat\u0131m yoxdur");
   cbBosByn.addUIEventListener("stateChanged",  UIRunTime.newEA( this,"cbBosByn_stateChanged"));
   cbBosByn.prepared();
      pnlUmumiMalumat.addChild(cbBosByn);
}

/**
 * The bean's content comes from a separate definition. Its yukleBasildi event triggers the
 * taxpayer lookup, and the script reads its vergiNo property and calls its getOdeyiciNovu and load
 * functions.
 */
public void doInitbeanUmumiMalumat() throws Exception {
    beanUmumiMalumat = ComponentWrapper.create("bean:file:/D:/AVISCVS/AVISTEKNO/AVISMODEL/BEYN/Ekranlar/bdp/azKimlikBilgileriBean.xml");
      beanUmumiMalumat.setName("beanUmumiMalumat");
   beanUmumiMalumat.setPropertyAsText("bounds", "10,215,627,164");
   beanUmumiMalumat.setPropertyAsText("background", "204,204,255");
   beanUmumiMalumat.setPropertyAsText("title", "\u015e\u0259xsi");
   beanUmumiMalumat.setPropertyAsText("size", "627,164");
   beanUmumiMalumat.addUIEventListener("yukleBasildi",  UIRunTime.newEA( this,"beanUmumiMalumat_yukleBasildi"));
   beanUmumiMalumat.prepared();
      pnlUmumiMalumat.addChild(beanUmumiMalumat);
}

/**
 * The rublukDonemYilDegisti event is the only place the script updates donemYil, so every
 * year-dependent branch waits on this bean.
 */
public void doInitbeanIdariBilgiler() throws Exception {
    beanIdariBilgiler = ComponentWrapper.create("bean:file:/D:/AVISCVS/AVISTEKNO/AVISMODEL/BEYN/Ekranlar/bdp/azIdariBilgilerBean.xml");
      beanIdariBilgiler.setName("beanIdariBilgiler");
   beanIdariBilgiler.setPropertyAsText("bounds", "10,90,627,117");
   beanIdariBilgiler.setPropertyAsText("background", "204,204,255");
   beanIdariBilgiler.setPropertyAsText("title", "\u0130dar\u0259");
   beanIdariBilgiler.setPropertyAsText("size", "627,117");
   beanIdariBilgiler.addUIEventListener("rublukDonemYilDegisti",  UIRunTime.newEA( this,"beanIdariBilgiler_rublukDonemYilDegisti"));
   beanIdariBilgiler.prepared();
      pnlUmumiMalumat.addChild(beanIdariBilgiler);
}

public void doInitbeanBeyannameMalumat() throws Exception {
    beanBeyannameMalumat = ComponentWrapper.create("bean:file:/D:/projects/avis/AVISTEKNO/bdp/azBeyannameBilgileriBean.xml");
      beanBeyannameMalumat.setName("beanBeyannameMalumat");
   beanBeyannameMalumat.setPropertyAsText("bounds", "10,385,627,90");
   beanBeyannameMalumat.setPropertyAsText("background", "204,204,255");
   beanBeyannameMalumat.setPropertyAsText("size", "627,90");
   beanBeyannameMalumat.prepared();
      pnlUmumiMalumat.addChild(beanBeyannameMalumat);
}

public void doInitTabPage2() throws Exception {
    TabPage2 = ComponentWrapper.create("TabPage");
      TabPage2.setName("TabPage2");
   TabPage2.setPropertyAsText("header", "Verginin hesablanmas\u0131");
   TabPage2.prepared();
      tpSadelestirme.addChild(TabPage2);
}

public void doInitpnlVergiHesablanmasi() throws Exception {
    pnlVergiHesablanmasi = ComponentWrapper.create("Panel");
      pnlVergiHesablanmasi.setName("pnlVergiHesablanmasi");
   pnlVergiHesablanmasi.setPropertyAsText("background", "204,204,255");
   pnlVergiHesablanmasi.setPropertyAsText("bounds", "2,2,691,620");
   pnlVergiHesablanmasi.prepared();
      TabPage2.addChild(pnlVergiHesablanmasi);
}

public void doInitScrollPane6() throws Exception {
    ScrollPane6 = ComponentWrapper.create("ScrollPane");
      ScrollPane6.setName("ScrollPane6");
   ScrollPane6.setPropertyAsText("bounds", "18,117,652,395");
   ScrollPane6.prepared();
      pnlVergiHesablanmasi.addChild(ScrollPane6);
}

/**
 * Its columns are added in init order, so index 0 is the code, 1 the count, 2 the value and 3 the
 * tax. The script addresses cells by these indexes, so reordering the doInit calls would break
 * every calculation.
 */
public void doInittblVergiler() throws Exception {
    tblVergiler = ComponentWrapper.create("Table");
      tblVergiler.setName("tblVergiler");
   tblVergiler.setPropertyAsText("tabOrder", "30");
   tblVergiler.addUIEventListener("dataChanged",  UIRunTime.newEA( this,"tblVergiler_dataChanged"));
   tblVergiler.prepared();
      ScrollPane6.addChild(tblVergiler);
}

public void doInitcolGostericiKod() throws Exception {
    colGostericiKod = ComponentWrapper.create("TableColumn");
      colGostericiKod.setName("colGostericiKod");
   colGostericiKod.setPropertyAsText("headerText", "G\u00f6st\u0259ricil\u0259r");
   colGostericiKod.setPropertyAsText("readOnly", "true");
   // The type string names the lookup file and element that supply the row entries, and the
   // display and key attributes. The column is read-only because findRow and the sum helpers
   // depend on its entry objects.
   colGostericiKod.setPropertyAsText("type", "LOOKUPEDIT,PLAIN,left,-1,none,nocase,XNOTARUS_1_Kodlar.xml,gostericiler,aciklama,kod2");
   colGostericiKod.setPropertyAsText("width", "345");
   colGostericiKod.prepared();
      tblVergiler.addChild(colGostericiKod);
}

public void doInitcolSayi() throws Exception {
    colSayi = ComponentWrapper.create("TableColumn");
      colSayi.setName("colSayi");
   colSayi.setPropertyAsText("headerText", "Say\u0131 ");
   colSayi.setPropertyAsText("type", "EDIT,NUMBER,left,5");
   colSayi.prepared();
      tblVergiler.addChild(colSayi);
}

public void doInitcolDeyeri() throws Exception {
    colDeyeri = ComponentWrapper.create("TableColumn");
      colDeyeri.setName("colDeyeri");
   colDeyeri.setPropertyAsText("headerText", "D\u0259y\u0259ri & (manatla)");
   colDeyeri.setPropertyAsText("type", "EDIT,MONEY,12,2");
   colDeyeri.setPropertyAsText("width", "100");
   colDeyeri.prepared();
      tblVergiler.addChild(colDeyeri);
}

public void doInitcolVergisi() throws Exception {
    colVergisi = ComponentWrapper.create("TableColumn");
      colVergisi.setName("colVergisi");
   colVergisi.setPropertyAsText("headerText", "Vergi m\u0259bl\u0259\u011fi & (manatla)");
   colVergisi.setPropertyAsText("type", "EDIT,MONEY,12,2");
   colVergisi.setPropertyAsText("width", "100");
   colVergisi.prepared();
      tblVergiler.addChild(colVergisi);
}

public void doInitVergiPanel() throws Exception {
    VergiPanel = ComponentWrapper.create("Panel");
      VergiPanel.setName("VergiPanel");
   VergiPanel.setPropertyAsText("background", "204,204,255");
   VergiPanel.setPropertyAsText("bounds", "12,19,664,18");
   VergiPanel.prepared();
      pnlVergiHesablanmasi.addChild(VergiPanel);
}

public void doInitlblVergi() throws Exception {
    lblVergi = ComponentWrapper.create("Label");
      lblVergi.setName("lblVergi");
   lblVergi.setPropertyAsText("alignment", "center");
   lblVergi.setPropertyAsText("bounds", "22,0,618,18");
   lblVergi.setPropertyAsText("font", "Tahoma,bold,11");
   lblVergi.setPropertyAsText("text", "VERG\u0130");
   lblVergi.prepared();
      VergiPanel.addChild(lblVergi);
}

/**
 * Read-only with a default of "10". esasVerginiHesabla therefore uses a 0.10 rate unless
 * loadBeyannameOzel reads vergiDerecesi for year 2012 or later.
 */
public void doInittfVergiDercesi() throws Exception {
    tfVergiDercesi = ComponentWrapper.create("Edit");
      tfVergiDercesi.setName("tfVergiDercesi");
   tfVergiDercesi.setPropertyAsText("background", "224,224,224");
   tfVergiDercesi.setPropertyAsText("bounds", "528,84,108,24");
   tfVergiDercesi.setPropertyAsText("format", "NUMBER,right,2");
   tfVergiDercesi.setPropertyAsText("readOnly", "true");
   tfVergiDercesi.setPropertyAsText("tabOrder", "36");
   tfVergiDercesi.setPropertyAsText("text", "10");
   tfVergiDercesi.setPropertyAsText("tooltip", "");
   tfVergiDercesi.prepared();
      pnlVergiHesablanmasi.addChild(tfVergiDercesi);
}

public void doInitLabel1() throws Exception {
    Label1 = ComponentWrapper.create("Label");
      Label1.setName("Label1");
   Label1.setPropertyAsText("bounds", "641,84,23,24");
   Label1.setPropertyAsText("text", "%");
   Label1.prepared();
      pnlVergiHesablanmasi.addChild(Label1);
}

public void doInitLabel2() throws Exception {
    Label2 = ComponentWrapper.create("Label");
      Label2.setName("Label2");
   Label2.setPropertyAsText("bounds", "229,85,289,24");
   Label2.setPropertyAsText("text", "801 - Verginin d\u0259r\u0259c\u0259si, faizl\u0259");
   Label2.prepared();
      pnlVergiHesablanmasi.addChild(Label2);
}

public void doInitTabPage3() throws Exception {
    TabPage3 = ComponentWrapper.create("TabPage");
      TabPage3.setName("TabPage3");
   TabPage3.setPropertyAsText("header", "\u018flav\u0259");
   TabPage3.prepared();
      tpSadelestirme.addChild(TabPage3);
}

public void doInitpanelElave1() throws Exception {
    panelElave1 = ComponentWrapper.create("Panel");
      panelElave1.setName("panelElave1");
   panelElave1.setPropertyAsText("background", "204,204,255");
   panelElave1.setPropertyAsText("bounds", "2,2,691,620");
   panelElave1.prepared();
      TabPage3.addChild(panelElave1);
}

public void doInitpanelElaveFS() throws Exception {
    panelElaveFS = ComponentWrapper.create("Panel");
      panelElaveFS.setName("panelElaveFS");
   panelElaveFS.setPropertyAsText("background", "204,204,255");
   panelElaveFS.setPropertyAsText("bounds", "0,0,682,590");
   panelElaveFS.prepared();
      panelElave1.addChild(panelElaveFS);
}

public void doInitPanel5() throws Exception {
    Panel5 = ComponentWrapper.create("Panel");
      Panel5.setName("Panel5");
   Panel5.setPropertyAsText("background", "204,204,255");
   Panel5.setPropertyAsText("bounds", "15,5,642,35");
   Panel5.prepared();
      panelElaveFS.addChild(Panel5);
}

public void doInitLabel3() throws Exception {
    Label3 = ComponentWrapper.create("Label");
      Label3.setName("Label3");
   Label3.setPropertyAsText("alignment", "center");
   Label3.setPropertyAsText("bounds", "11,5,626,24");
   Label3.setPropertyAsText("font", "Tahoma,bold,12");
   Label3.setPropertyAsText("text", "X\u00fcsusi notariusun g\u0259lir vergisi b\u0259yannam\u0259sin\u0259 \u018flav\u0259");
   Label3.prepared();
      Panel5.addChild(Label3);
}

public void doInitScrollPaneIlave1() throws Exception {
    ScrollPaneIlave1 = ComponentWrapper.create("ScrollPane");
      ScrollPaneIlave1.setName("ScrollPaneIlave1");
   ScrollPaneIlave1.setPropertyAsText("bounds", "15,50,642,459");
   ScrollPaneIlave1.prepared();
      panelElaveFS.addChild(ScrollPaneIlave1);
}

/**
 * Columns 1 to 5 are money values, and column 0 holds the code entry. existDataInTable and
 * clearTableRows both start at column 1 for that reason.
 */
public void doInitTableIlaveFS() throws Exception {
    TableIlaveFS = ComponentWrapper.create("Table");
      TableIlaveFS.setName("TableIlaveFS");
   TableIlaveFS.setPropertyAsText("tabOrder", "2");
   TableIlaveFS.addUIEventListener("dataChanged",  UIRunTime.newEA( this,"TableIlaveFS_dataChanged"));
   TableIlaveFS.prepared();
      ScrollPaneIlave1.addChild(TableIlaveFS);
}

public void doInitcolIlave1Gosterici() throws Exception {
    colIlave1Gosterici = ComponentWrapper.create("TableColumn");
      colIlave1Gosterici.setName("colIlave1Gosterici");
   colIlave1Gosterici.setPropertyAsText("headerText", "G \u00f6 s t \u0259 r i c i l \u0259 r");
   colIlave1Gosterici.setPropertyAsText("readOnly", "true");
   // At construction the lookup comes from the base code file, and this_init builds the first rows
   // from it. setFSGelirVergisiSetirleri later swaps the editor's list for the version that fits
   // the year.
   colIlave1Gosterici.setPropertyAsText("type", "LOOKUPEDIT,PLAIN,left,-1,none,nocase,FSGELIR_1_Kodlar.xml,gostericilerIlave,ad,kod2");
   colIlave1Gosterici.setPropertyAsText("width", "250");
   colIlave1Gosterici.prepared();
      TableIlaveFS.addChild(colIlave1Gosterici);
}

public void doInitcolIlave1DovrErzi() throws Exception {
    colIlave1DovrErzi = ComponentWrapper.create("TableColumn");
      colIlave1DovrErzi.setName("colIlave1DovrErzi");
   colIlave1DovrErzi.setPropertyAsText("headerText", "D\u00f6vr \u0259rzind\u0259 &daxil olmu\u015fdur & manatla");
   colIlave1DovrErzi.setPropertyAsText("type", "EDIT,MONEY,14,2");
   colIlave1DovrErzi.setPropertyAsText("width", "125");
   colIlave1DovrErzi.prepared();
      TableIlaveFS.addChild(colIlave1DovrErzi);
}

public void doInitcolIlave1Taqdim() throws Exception {
    colIlave1Taqdim = ComponentWrapper.create("TableColumn");
      colIlave1Taqdim.setName("colIlave1Taqdim");
   colIlave1Taqdim.setPropertyAsText("headerText", " T\u0259qdim edilmi\u015fdir &manatla");
   colIlave1Taqdim.setPropertyAsText("type", "EDIT,MONEY,14,2");
   colIlave1Taqdim.setPropertyAsText("width", "100");
   colIlave1Taqdim.prepared();
      TableIlaveFS.addChild(colIlave1Taqdim);
}

public void doInitcolIlave1Silinen() throws Exception {
    colIlave1Silinen = ComponentWrapper.create("TableColumn");
      colIlave1Silinen.setName("colIlave1Silinen");
   colIlave1Silinen.setPropertyAsText("headerText", "Silinmi\u015fdir &manatla");
   colIlave1Silinen.setPropertyAsText("type", "EDIT,MONEY,14,2");
   colIlave1Silinen.setPropertyAsText("width", "100");
   colIlave1Silinen.prepared();
      TableIlaveFS.addChild(colIlave1Silinen);
}

public void doInitcolIlave1Legv() throws Exception {
    colIlave1Legv = ComponentWrapper.create("TableColumn");
      colIlave1Legv.setName("colIlave1Legv");
   colIlave1Legv.setPropertyAsText("headerText", "L\u0259\u011fv edilmi\u015fdir &manatla");
   colIlave1Legv.setPropertyAsText("type", "EDIT,MONEY,14,2");
   colIlave1Legv.setPropertyAsText("width", "100");
   colIlave1Legv.prepared();
      TableIlaveFS.addChild(colIlave1Legv);
}

public void doInitcolIlave1Hesabat() throws Exception {
    colIlave1Hesabat = ComponentWrapper.create("TableColumn");
      colIlave1Hesabat.setName("colIlave1Hesabat");
   colIlave1Hesabat.setPropertyAsText("headerText", " Hesabat d\u00f6vr\u00fcn\u00fcn &sonuna &manatla");
   colIlave1Hesabat.setPropertyAsText("type", "EDIT,MONEY,14,2");
   colIlave1Hesabat.setPropertyAsText("width", "100");
   colIlave1Hesabat.prepared();
      TableIlaveFS.addChild(colIlave1Hesabat);
}

/**
 * Order matters. Each doInit call adds its component to a parent field that an earlier call must
 * already have set. Focus order and the inited state come after all components exist. The script
 * is compiled and bound before this_init runs. pushSE and popSE bracket everything, and popSE sits
 * in finally so the runtime's stack is balanced even when a step throws.
 */
public void init() throws Exception {
  super.init();
  setURL(ScriptRunTime.urlFromString("file:///c:/ebyn/"));
  ScriptRunTime.pushSE(this);
  try {
    doInitthis();
    doInittpSadelestirme();
      doInitTabPage1();
        doInitpnlUmumiMalumat();
          doInitlblBaslik();
          doInitlblSagBaslik();
          doInitcbBosByn();
          doInitbeanUmumiMalumat();
          doInitbeanIdariBilgiler();
          doInitbeanBeyannameMalumat();
      doInitTabPage2();
        doInitpnlVergiHesablanmasi();
          doInitScrollPane6();
            doInittblVergiler();
              doInitcolGostericiKod();
              doInitcolSayi();
              doInitcolDeyeri();
              doInitcolVergisi();
          doInitVergiPanel();
            doInitlblVergi();
          doInittfVergiDercesi();
          doInitLabel1();
          doInitLabel2();
      doInitTabPage3();
        doInitpanelElave1();
          doInitpanelElaveFS();
            doInitPanel5();
              doInitLabel3();
            doInitScrollPaneIlave1();
              doInitTableIlaveFS();
                doInitcolIlave1Gosterici();
                doInitcolIlave1DovrErzi();
                doInitcolIlave1Taqdim();
                doInitcolIlave1Silinen();
                doInitcolIlave1Legv();
                doInitcolIlave1Hesabat();
    makeTabOrder();
    setInited();
    // Compilation comes before binding; initScript does nothing while staticUIScript is null.
    compileScript();
    initScript();
    // Calls this_init directly with a new InitEvent. By then all components exist and the script
    // is bound.
    executeScriptFunction("this_init", new Object[] {
      new InitEvent(this)
    }
    );
  }
  finally {
    ScriptRunTime.popSE();
  }
}

  /**
   * Compiles the source only while no compiled script is cached, using "xnotarus_1" as the source
   * name. Every later form instance skips compilation.
   */
  static void compileScript() throws Exception  {
    if (staticUIScript == null) {
      staticUIScript = ScriptRunTime.compileScript(scriptCode, "xnotarus_1");
    }
  }

  /**
   * Binds the shared compiled script into this instance's own scope, so each form keeps its own
   * globals such as calculate and donemYil.
   */
  void initScript() throws Exception  {
    if (staticUIScript != null) {
      ScriptRunTime.initScript(this, scope, staticUIScript);
    }
  }

  /**
   * Runs the form on its own.
   */
  public static void main(String[] args) throws Exception  {
    // Starts the form on its own through the UI runtime's standalone launcher.
    UIRunTime.runAsStandAlone(xnotarus_1.class, args);
  }

  /**
   * Adds TableIlaveFS, cbBosByn, tblVergiler and tfVergiDercesi to the focus policy in that order,
   * which matches their ascending tabOrder values 2, 8, 30 and 36. A component whose underlying
   * object is not a JComponent is left out.
   */
  void makeTabOrder() {
    FocusControlPolicy focusControlPolicy = getFocusControlPolicy();
    if(TableIlaveFS.getComponent() instanceof JComponent)
      focusControlPolicy.addComponent((JComponent)TableIlaveFS.getComponent());
    if(cbBosByn.getComponent() instanceof JComponent)
      focusControlPolicy.addComponent((JComponent)cbBosByn.getComponent());
    if(tblVergiler.getComponent() instanceof JComponent)
      focusControlPolicy.addComponent((JComponent)tblVergiler.getComponent());
    if(tfVergiDercesi.getComponent() instanceof JComponent)
      focusControlPolicy.addComponent((JComponent)tfVergiDercesi.getComponent());
  }
}
