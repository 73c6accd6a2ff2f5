/*
 * Hosts one form bean inside a child window of a multi-document frame and reads and writes its XML
 * document through the script held in scriptCode. The Java side only sizes the frame, compiles
 * that script once per class and binds it to this frame's scope inside init. In the script,
 * readDocument parses the stream, takes the kodVer attribute of the root as tip, creates the bean
 * named "bean:" + tip + ".xml" and then passes the genel and ozel (or beyanimYok) elements to the
 * bean's own load functions. writeDocument rebuilds the root element from tip and asks the bean
 * for the genel and detail XML, so it needs a bean already created by initChildWnd.
 */
import com.cs.uid.renderer.java.components.MDIChildFrameWrapper;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;
import com.cs.uid.renderer.java.runtime.UIRunTime;

import org.mozilla.javascript.Script;

public class bdp_cf extends MDIChildFrameWrapper  {
	

/**  
*  Scriptcode
**/
	static Script staticUIScript = null;
	/**
	 * Set once by the static initializer from scriptCodeSB. compileScript turns it into
	 * staticUIScript, which every instance of this class then shares.
	 */
	public static String scriptCode = null;
	/**
	 * The script body encodes line breaks as the entity &#10; and quotes as &#34;, so the text is
	 * kept literally as appended and never edited in place.
	 */
	public static StringBuffer scriptCodeSB = new StringBuffer();
	static { scriptCodeSB.append("var sw  = Packages.javax.swing;&#10;var u = Packages.com.cs.util.XMLUtils;&#10;var cnv = u.getChildNodeValue;&#10;var av  = u.getAttributeValue;&#10;var cwc = Packages.com.cs.uid.renderer.java.components.ComponentWrapper;&#10;var xpath = Packages.org.apache.xpath.XPathAPI;&#10;&#10;var EMPTY_ARRAY = new Array(0);&#10;&#10;var bdpp = Packages.az.com.cybernet.avis.ebyn.bdp;&#10;var ebc = bdpp.EntityBag;&#10;var eb;&#10;&#10;var tip; &#10;var beyannameKodu; &#10;var bean; &#10;&#10;var loaded = false; &#10;&#10;var initialized = false;&#10;&#10;function initialUpdate()&#10;{&#10;\tif (!loaded)&#10;\t{&#10;\t\ttip = mainFrame.yeniBeyannameTipi;&#10;\t\tinitChildWnd();&#10;\t}&#10;\telse&#10;\t{&#10;\t}&#10;\t&#10;\texecutePostInit(bean);&#10;}&#10;&#10;function updateData()&#10;{&#10;\treturn true;&#10;}&#10;&#10;function readDocument(is)&#10;{&#10;\tloaded = true;&#10;&#10;\tvar doc;&#10;\ttry&#10;\t{&#10;\t\tdoc = u.readDocument(is);&#10;\t}&#10;\tcatch (e)&#10;\t{&#10;\t\te.printStackTrace();&#10;\t\tif (java.lang.Class.forName('org.xml.sax.SAXException').isAssignableFrom(e.getClass()))&#10;\t\t  throw &#34;B\u0259yannam\u0259 fayl\u0131 d\u00fczg\u00fcn deyil : &#34; + e.message;&#10;\t\tthrow &#34;B\u0259yannam\u0259 fayl\u0131 y\u00fckl\u0259n\u0259rk\u0259n x\u0259ta meydana g\u0259ldi : &#34; + e.message;&#10;\t}&#10;\troot = doc.getDocumentElement();&#10;&#10;\ttip = av(root, &#34;kodVer&#34;);&#10;\tvar lang,version_code;&#10;\t&#10;\ttry&#10;\t{&#10;\t\tlang = av(root, &#34;lang&#34;);&#10;\t\tversion_code = av(root, &#34;version&#34;);&#10;\t}&#10;\tcatch (e) &#10;\t{&#10;\t  e.printStackTrace();&#10;\t}&#10;\t&#10;\tif (lang == undefined) {&#10;\t\tlang='az';&#10;\t}&#10;\t&#10;\tif (tip == &#34;&#34;)&#10;\t\tthrow &#34;B\u0259yannam\u0259 fayl\u0131 d\u00fczg\u00fcn deyil&#34;;&#10;\t&#10;\tinitChildWnd();&#10;&#10;  &#10;\tloadBeyannameGenel(root);&#10;\tloadBeyannameOzel(root);&#10;}&#10;&#10;function writeDocument(os)&#10;{&#10; &#10;\tos.setEncoding('UTF-8');&#10;&#10;\ttry&#10;\t{&#10;\t\tos.printString('<?xml version=&#34;1.0&#34; encoding=&#34;UTF-8&#34;?>\\n');&#10;\t\tvar tipStr;&#10;\t\tvar lang = 'az';&#10;\t\tvar err_code = getBeyannameError();&#10;   &#10;\t\ttipStr = tip;&#10;\t\t\t&#10;\t\t\t&#10;\t\tos.printString('<beyanname kodVer=&#34;' + tipStr + '&#34; lang=&#34;'+lang+'&#34;' + ' error=&#34;'+err_code+'&#34;' + &#10;\t\t\t\t\t\t\t\t\t\t\t\t' xmlns:xsi=&#34;http://www.w3.org/2001/XMLSchema-instance&#34;' +&#10;\t\t\t\t\t\t\t\t\t\t\t\t' xsi:noNamespaceSchemaLocation=&#34;' + tipStr + '.xsd&#34; >\\n');\t\t\t&#10;\t\t\t\t\t\t\t\t\t\t\t\t&#10;\t\t\t\t\t\t\t\t\t&#10;\t\tos.printString(getBeyannameGenel());&#10;\t\tos.printString(getBeyannameDetay());&#10;\t\tos.printString('</beyanname>\\n');&#10;\t\tloadErrorTagValue();\t&#10;\t}&#10;\tcatch (e)&#10;\t{&#10;\t\tthrow e;&#10;\t}&#10;}&#10;&#10;function initChildWnd()&#10;{&#10;\t\t&#10;\tbeyannameKodu = getBeyannameKodu();&#10;&#10;\tbean = cwc.create(&#34;bean:&#34; + tip + &#34;.xml&#34;);&#10;&#10;\tbean.setPropertyAsText(&#34;bounds&#34;, &#34;0,0,700,650&#34;);&#10;\taddChild(bean);&#10;\tbdpp.Util.tablolaraToolbarEkle(bean);&#10;\t&#10;\tcomponent.title += &#34; - &#34; + beyannameKodu;&#10;&#10;\teb = ebc.eb();&#10;&#10;\teb.bc(bean);&#10;}&#10;&#10;function executePostInit()&#10;{&#10;\tvar f = bean.findScriptFunction(&#34;postInit&#34;);&#10;\t&#10;\tif (f == null)&#10;\t\treturn;&#10;\tbean.executeScriptFunction(&#34;postInit&#34;, EMPTY_ARRAY);&#10;}&#10;&#10;function kontrol(parent)&#10;{&#10;\treturn eb.control(parent);&#10;}&#10;&#10;function getBeyannameKodu()&#10;{&#10;\tvar kod = tip;&#10;\tvar ind = tip.indexOf('_');&#10;&#10;\tif (ind != -1)&#10;\t\tkod = tip.substring(0, ind);&#10;\treturn kod;&#10;}&#10;&#10;function getBeyannameFileName()&#10;{&#10;\tvar ub = bean.executeScriptFunction(&#34;getUcBilgi&#34;, EMPTY_ARRAY);&#10;&#10;\tvar bynKodu = beyannameKodu;&#10;  \t\t&#10;\tvar beyannameTipi = getBeyannameTipi();&#10;\t&#10;\tvar b_version = &#34;v_&#34; + getBeyannameVersion();&#10;\t\t\t&#10;\treturn &#34;beyannameler/&#34; + ub.vergiNo + &#34;/&#34; + beyannameTipi+ &#34;_&#34; + ub.vdKodu + &#34;_&#34; + ub.vergiNo + &#34;_&#34; + bynKodu + &#34;_&#34; + ub.donem + &#34;_&#34; + b_version + &#34;.xml&#34;;&#10;}&#10;&#10;function getBeyannameVersion()&#10;{ &#10; var res = &#34;&#34;;&#10; try&#10; {  &#10;\tres = bdpp.Util.getProperty('btp.properties','version');&#10; }&#10; catch(e)&#10; {&#10;  res = &#34;&#34;;&#10; }&#10; return res;&#10;}&#10;&#10;function getBeyannameGenel()&#10;{&#10;\tvar bg = bean.executeScriptFunction(&#34;getBeyannameGenel&#34;, EMPTY_ARRAY);&#10;\tif (bg != null && !tip.startsWith(&#34;ARAYISH&#34;))&#10;\t\treturn bg.toXML(&#34;\t&#34;);\t\t&#10;\treturn bg;&#10;}&#10;&#10;function getBeyannameDetay()&#10;{&#10;\tif (bdpp.Util.beyanimYokIsaretli(bean))&#10;\t\treturn '\\t<beyanimYok />\\n';&#10;\treturn bean.executeScriptFunction(&#34;getBeyannameOzel&#34;, EMPTY_ARRAY);&#10;}&#10;&#10;&#10;&#10;function loadBeyannameGenel(root)&#10;{&#10;\tvar genel = u.getElementByTagName(root, &#34;genel&#34;);  &#10;  var params = new Array(1);&#10; &#10;  System.out.println(&#34;tip = &#34; + tip); &#10; &#10;  if(tip.startsWith(&#34;ARAYISH&#34;)){&#10;   params[0] = genel;\t &#10;  }&#10;\telse{&#10;\t var bg = bdpp.Util.loadBeyannameGenel(genel);&#10;\t params[0] = bg;\t &#10;\t}&#10;\tbean.executeScriptFunction(&#34;loadBeyannameGenel&#34;, params);&#10;}&#10;&#10;function loadBeyannameOzel(root)&#10;{&#10;\tvar ozel = null;&#10;\t&#10;\tvar beyanimYok = u.getElementByTagName(root, &#34;beyanimYok&#34;);&#10;\t&#10;\tif (beyanimYok == null)&#10;\t\tozel = u.getElementByTagName(root, &#34;ozel&#34;);&#10;\t&#10;\tvar params = new Array(1);&#10;\tparams[0] = ozel;&#10;\tbean.executeScriptFunction(&#34;loadBeyannameOzel&#34;, params);&#10;} &#10;&#10;function getBeyannameError()&#10;{&#10;  return bean.executeScriptFunction(&#34;getBeyannameError&#34;, new Array(0)); &#10;}&#10;&#10;function loadErrorTagValue()&#10;{&#10;\tbean.executeScriptFunction(&#34;setErrorTagValue&#34;, new Array(0));&#10;}&#10;&#10;function getBeyannameTipi()&#10;{&#10;  return bean.executeScriptFunction(&#34;getBeyannameTipi&#34;, new Array(0)); \t&#10;}&#10;&#10;function qebul_mesaji(msg)&#10;{&#10;  var f = new sw.JFrame();&#10;  sw.JOptionPane.showMessageDialog(f, msg, &#34;\u0130nformasiya&#34;,sw.JOptionPane.INFORMATION_MESSAGE); \t&#10;  f.dispose();&#10;}&#10;"); scriptCode = scriptCodeSB.toString(); }

	
	/**
	 * Only the outer size is set here; the script's initChildWnd later places the bean at 0,0 with
	 * 700 by 650 inside it and appends " - " plus the part of tip before its first underscore to
	 * the title, so "ABC_2" adds " - ABC".
	 */
	public void doInitthis() throws Exception {
		setPropertyAsText("size", "704,678");
	}

	
	/**
	 * The steps run in a fixed order: the frame's own properties, then focus order and setInited,
	 * and only then the script is compiled and bound. The script's top-level code therefore runs
	 * against a frame that is already set up.
	 */
	public void init() throws Exception {
		super.init();
		setURL(ScriptRunTime.urlFromString("file:///c:/ebyn/"));
		// Paired with popSE in the finally block, so the runtime's stack is restored even when one
		// of the steps below throws.
		ScriptRunTime.pushSE(this);
		try {
			doInitthis();
			makeTabOrder();
			setInited();
			// Compilation happens only for the first instance; later frames of this class reuse
			// the cached Script and go straight to initScript.
			compileScript();
			initScript();
		}
		finally { 
			ScriptRunTime.popSE();
		}
	}

	/**
	 * The null check caches the compiled script in the static field. A second call, from the same
	 * frame or another one, does not recompile scriptCode.
	 */
	static void compileScript() throws Exception {
		if (staticUIScript == null) {
			staticUIScript = ScriptRunTime.compileScript(scriptCode,"bdp_cf");
		}
	}
	/**
	 * Runs the shared compiled script in this frame's scope. The script's global variables such as
	 * tip, bean and loaded are therefore set up for this frame. Nothing is run when staticUIScript
	 * is still null.
	 */
	void initScript() throws Exception {
		if (staticUIScript != null) {
			ScriptRunTime.initScript(this, scope, staticUIScript);
		}
	}

	/**
	 * Lets the frame be started on its own through the UI runtime, without a surrounding
	 * application opening it.
	 */
	public static void main(String[] args) throws Exception {
		UIRunTime.runAsStandAlone(bdp_cf.class, args);
	}

	/**
	 * The Java side declares no child components, so nothing is added to the focus policy; the
	 * bean that the script adds later is not put in this order.
	 */
	void makeTabOrder() {
		getFocusControlPolicy();
   }
	
}
