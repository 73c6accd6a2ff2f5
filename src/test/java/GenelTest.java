/*
 * Checks the three shared header blocks, created from their bean descriptions, on their own. They
 * are filled, written to genel XML by Util and loaded back into fresh blocks. The tests also check
 * the allowed period types and the required-field checks. blocks() makes new instances on each
 * call, so a round trip loads into untouched components.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import az.com.cybernet.avis.ebyn.bdp.Util;

import com.cs.uid.renderer.java.components.ComboWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The İdarə and Bəyannamə məlumatı blocks, and the genel part of a declaration. */
class GenelTest {

	private ComponentWrapper[] blocks() throws Exception {
		return new ComponentWrapper[] { ComponentWrapper.create("bean:file:/D:/bdp/azer/azIdariBilgilerBean.xml"),
				ComponentWrapper.create("bean:file:/D:/bdp/azer/azKimlikBilgileriBean.xml"),
				ComponentWrapper.create("bean:file:/D:/bdp/azBeyannameBilgileriBean.xml") };
	}

	@Test
	void genelRoundTrip() throws Exception {
		ComponentWrapper[] b = blocks();
		TestSupport.fillBlocks(b[0], b[1], "1234567890", "2024");
		azbeyannamebilgileribean bb = (azbeyannamebilgileribean) b[2];
		((ComboWrapper) bb.cmbBeyannameNovu).setSelectedIndex(1);
		TestSupport.type(bb.ebFaaliyetNovuKodu, "69");

		// getUcBilgi reads the taxpayer number, tax office code and period from the idare and
		// identity blocks; with the fillBlocks values the period is 2024-1, the year joined to the
		// selected rub, 1.
		Util.UcBilgi ub = Util.getUcBilgi(b[0], b[1]);
		assertEquals("1234567890", ub.vergiNo);
		assertEquals("2", ub.vdKodu);
		assertEquals("2024-1", ub.donem);
		// The tab passed to toXML puts one tab before <genel>, as the next assert expects; the two
		// nulls are passed the same way to the load call below.
		String xml = Util.getBeyannameGenel(b[0], b[1], b[2], null, null).toXML("\t");
		assertTrue(xml.startsWith("\t<genel>"), xml);

		ComponentWrapper[] fresh = blocks();
		// The inner call turns the parsed XML into a value, and the outer call loads that value
		// into the fresh blocks.
		Util.loadBeyannameGenel(Util.loadBeyannameGenel(TestSupport.xml(xml)), fresh[0], fresh[1], fresh[2], null, null);
		azidaribilgilerbean idare = (azidaribilgilerbean) fresh[0];
		assertEquals("2", ((ComboWrapper) idare.leVD).getProperty("text"));
		assertEquals("Rüblük", ((ComboWrapper) idare.cmbDonemTipi).getSelectedItem());
		assertEquals("2024", TestSupport.text(idare.ebIl));
		// The script variable rublukDonemYil must follow the loaded year; getSelectedRub comes
		// back from the script as a double, hence 1.0.
		assertEquals("2024", TestSupport.var(idare, "rublukDonemYil").toString());
		assertEquals(1.0, idare.executeScriptFunction("getSelectedRub", new Object[0]));
		azkimlikbilgileribean kimlik = (azkimlikbilgileribean) fresh[1];
		assertEquals("1234567890", TestSupport.text(kimlik.ebVKNo));
		assertEquals("MAMMADOV", TestSupport.text(kimlik.ebSoyad));
		azbeyannamebilgileribean beyanname = (azbeyannamebilgileribean) fresh[2];
		assertEquals(1, Util.getBeyannameBilgileri(beyanname).getBeyannameTipi());
		assertEquals("69", TestSupport.text(beyanname.ebFaaliyetNovuKodu));
	}

	@Test
	void periodTypesAreLimitedToTheAllowedOnes() throws Exception {
		azidaribilgilerbean idare = (azidaribilgilerbean) blocks()[0];
		// By default two period types are offered; allowing only "1" leaves Rüblük as the single
		// item.
		assertEquals(2, ((ComboWrapper) idare.cmbDonemTipi).getCount());
		idare.executeScriptFunction("setIzinVerilenDonemTipleri", new Object[] { new String[] { "1" } });
		assertEquals(1, ((ComboWrapper) idare.cmbDonemTipi).getCount());
		assertEquals("Rüblük", ((ComboWrapper) idare.cmbDonemTipi).item(0));
	}

	@Test
	void eachBlockRefusesAnEmptyRequiredField() throws Exception {
		ComponentWrapper[] b = blocks();
		TestSupport.Parent parent = new TestSupport.Parent();
		// The empty idare block fails, and the beyanname block fails on its cleared type combo;
		// parent collects one message from each, in call order.
		assertEquals(Boolean.FALSE, b[0].executeScriptFunction("kontrol", new Object[] { parent }));
		((ComboWrapper) ((azbeyannamebilgileribean) b[2]).cmbBeyannameNovu).setSelectedIndex(-1);
		assertEquals(Boolean.FALSE, b[2].executeScriptFunction("kontrol", new Object[] { parent }));
		assertEquals(Arrays.asList("Vergi orqanı daxil edilməlidir.", "Bəyannamənin növü daxil edilməlidir."),
				parent.messages);
		// The same parent is reused; once the blocks are filled, kontrol passes.
		TestSupport.fillBlocks(b[0], b[1], "1234567890", "2024");
		assertEquals(Boolean.TRUE, b[0].executeScriptFunction("kontrol", new Object[] { parent }));
	}
}
