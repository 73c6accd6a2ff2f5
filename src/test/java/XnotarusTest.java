/*
 * Checks the XNOTARUS_1 form's script in five areas: tax per row with row 3004 totalling both
 * columns, subtotal rows in the additional table, the getBeyannameOzel/loadBeyannameOzel round
 * trip, kontrol with the empty-declaration box, and the identity block filling from a saved payer.
 * Each test builds a fresh form with its year set and writes cells through setData, so the
 * script's change handlers do the arithmetic. countCalculations wraps the two recalculation
 * functions in a counter, so a test can prove which writes set them off.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import az.com.cybernet.avis.ebyn.bdp.KayitliBilgiler;
import az.com.cybernet.avis.ebyn.bdp.KimlikBilgileri;

import com.cs.uid.renderer.java.components.CheckBoxWrapper;
import com.cs.uid.renderer.java.components.ComboWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.TableWrapper;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The XNOTARUS_1 form, made as bdp_cf makes it. */
class XnotarusTest {

	private xnotarus_1 form(String year) throws Exception {
		xnotarus_1 form = (xnotarus_1) ComponentWrapper.create("bean:XNOTARUS_1.xml");
		// The year goes into the admin block before any cell is written.
		TestSupport.type(((azidaribilgilerbean) form.beanIdariBilgiler).ebIl, year);
		return form;
	}

	/** Counts the runs of the form's two recalculations from now on. */
	private void countCalculations(xnotarus_1 form) throws Exception {
		// Reassigning the global names means every call that looks them up by name is counted,
		// while the originals still run. runs comes back as a Double, hence 1.0 and 0.0 below.
		// Call it only after the writes that should not be counted.
		TestSupport.script(form, "var runs = 0; var esas = esasVerginiHesabla, ilave = ilaveHesaplamalari;"
				+ "esasVerginiHesabla = function(c) { runs++; esas(c); };"
				+ "ilaveHesaplamalari = function(c) { runs++; ilave(c); };");
	}

	@Test
	void taxIsValueTimesRateAndRow3004SumsBothColumns() throws Exception {
		TableWrapper t = (TableWrapper) form("2024").tblVergiler;
		assertEquals(4, t.getRowCount());
		t.setData(TestSupport.row(t, "3001"), 2, "1000");
		t.setData(TestSupport.row(t, "3003"), 2, "250.50");
		// The rate is 10%: 1000 gives 100.00 and 250.50 gives 25.05. Row 3004 sums column 2 to
		// 1250.50 and column 3 to 125.05. Computed cells are compared through toString.
		assertEquals("100.00", t.getData(TestSupport.row(t, "3001"), 3).toString());
		assertEquals("25.05", t.getData(TestSupport.row(t, "3003"), 3).toString());
		assertEquals("1250.50", t.getData(TestSupport.row(t, "3004"), 2).toString());
		assertEquals("125.05", t.getData(TestSupport.row(t, "3004"), 3).toString());
	}

	@Test
	void elaveSumsItsSubtotalRows() throws Exception {
		xnotarus_1 form = form("2024");
		TableWrapper t = (TableWrapper) form.TableIlaveFS;
		t.setData(TestSupport.row(t, "1402"), 1, "100");
		countCalculations(form);
		// Only this write is counted. It must run exactly one recalculation, and its writes of 100
		// + 50 = 150.00 into 1401 and 1400 must set off no more.
		t.setData(TestSupport.row(t, "1403"), 1, "50");
		assertEquals(1.0, TestSupport.var(form, "runs"), "the sums' own writes recalculate nothing");
		assertEquals("150.00", t.getData(TestSupport.row(t, "1401"), 1).toString());
		assertEquals("150.00", t.getData(TestSupport.row(t, "1400"), 1).toString());
	}

	@Test
	void ozelRoundTrip() throws Exception {
		xnotarus_1 form = form("2024");
		TableWrapper t = (TableWrapper) form.tblVergiler;
		t.setData(TestSupport.row(t, "3002"), 1, "3");
		t.setData(TestSupport.row(t, "3002"), 2, "400");
		TableWrapper f = (TableWrapper) form.TableIlaveFS;
		f.setData(TestSupport.row(f, "1409"), 2, "70");
		String ozel = (String) form.executeScriptFunction("getBeyannameOzel", new Object[0]);
		assertTrue(ozel.contains("<vergiMeblegi2>40.00</vergiMeblegi2>"), ozel);
		assertTrue(ozel.contains("<vergiDerecesi>10</vergiDerecesi>"), ozel);

		xnotarus_1 fresh = form("2024");
		countCalculations(fresh);
		fresh.executeScriptFunction("loadBeyannameOzel", new Object[] { TestSupport.xml(ozel) });
		// Zero runs, yet 40.00, the 3004 total of 400.00 and 1408's 70.00 must all be back after
		// loading.
		assertEquals(0.0, TestSupport.var(fresh, "runs"), "loaded cells recalculate nothing");
		TableWrapper t2 = (TableWrapper) fresh.tblVergiler;
		assertEquals("3", t2.getData(TestSupport.row(t2, "3002"), 1));
		assertEquals("400", t2.getData(TestSupport.row(t2, "3002"), 2));
		assertEquals("40.00", t2.getData(TestSupport.row(t2, "3002"), 3).toString());
		assertEquals("400.00", t2.getData(TestSupport.row(t2, "3004"), 2).toString());
		TableWrapper f2 = (TableWrapper) fresh.TableIlaveFS;
		assertEquals("70", f2.getData(TestSupport.row(f2, "1409"), 2));
		assertEquals("70.00", f2.getData(TestSupport.row(f2, "1408"), 2).toString());
	}

	@Test
	void kontrolRefusesAnEmptyTaxTableAndTheEmptyBoxAsks() throws Exception {
		xnotarus_1 form = form("2024");
		TestSupport.fillBlocks(form.beanIdariBilgiler, form.beanUmumiMalumat, "1234567890", "2024");
		TestSupport.Parent parent = new TestSupport.Parent();
		// Under the recording parent, the message that checking the box shows, with no kontrol
		// call, lands in parent.messages.
		parent.addChild(form);
		assertEquals(Boolean.FALSE, form.executeScriptFunction("kontrol", new Object[] { parent }));
		assertEquals(Arrays.asList("Sətirlərdən ən azı birinə məlumat daxil edilməlidir."), parent.messages);

		((CheckBoxWrapper) form.cbBosByn).setSelected(true);
		assertEquals("Bu bəyannamə boş bəyannamə olaraq nəzərə alınacaqdır.", parent.messages.get(1));
		parent.answer = false;
		// With the box checked, kontrol's next message is a question, and answering no makes it
		// return false.
		assertEquals(Boolean.FALSE, form.executeScriptFunction("kontrol", new Object[] { parent }));
		assertTrue(parent.messages.get(2).startsWith("Bu bəyannamə boş bəyannamə olaraq işarələndi."));
	}

	@Test
	void yukleFillsTheIdentityFromASavedOne() throws Exception {
		KimlikBilgileri kb = KimlikBilgileri.kb();
		kb.vkn = "9100000001";
		kb.odeyiciTuru = "1";
		kb.soyadi = "QULIYEV";
		kb.adi = "VUSAL";
		kb.pinNo = "3";
		KayitliBilgiler.setDuzenleyen(kb);
		xnotarus_1 form = form("2024");
		azkimlikbilgileribean kimlik = (azkimlikbilgileribean) form.beanUmumiMalumat;
		TestSupport.type(kimlik.ebVKNo, "9100000001");
		kimlik.btnYukle.fireUserEvent("clicked");
		assertEquals("QULIYEV", TestSupport.text(kimlik.ebSoyad));
		assertEquals("VUSAL", TestSupport.text(kimlik.ebAd));
		// The identity block's button also fills the admin block: the saved pinNo 3 becomes the
		// tax-office combo's text.
		assertEquals("3", ((ComboWrapper) ((azidaribilgilerbean) form.beanIdariBilgiler).leVD).getProperty("text"));
		KayitliBilgiler.deleteDuzenleyen("9100000001");
	}
}
