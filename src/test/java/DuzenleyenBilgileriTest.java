/*
 * Exercises the identity dialog against the stored KayitliBilgiler list. It saves two identities,
 * edits one through table selection, and deletes both with btnSil. Every stored duzenleyen is
 * deleted first, so row counts and lookups see only this test's records.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import az.com.cybernet.avis.ebyn.bdp.KayitliBilgiler;
import az.com.cybernet.avis.ebyn.bdp.KimlikBilgileri;

import com.cs.uid.renderer.java.components.ComboWrapper;
import com.cs.uid.renderer.java.components.TableWrapper;

import org.junit.jupiter.api.Test;

/** Saved identities, through the dialog's own script. */
class DuzenleyenBilgileriTest {

	/**
	 * Index of the row whose column 0 equals vkn, or -1 when none does; it is used both to select
	 * rows and to confirm a deletion.
	 */
	private int row(TableWrapper t, String vkn) {
		for (int i = 0; i < t.getRowCount(); i++)
			if (vkn.equals(t.getData(i, 0)))
				return i;
		return -1;
	}

	@Test
	void saveReselectAndDelete() throws Exception {
		for (KimlikBilgileri kb : KayitliBilgiler.getDuzenleyenler())
			KayitliBilgiler.deleteDuzenleyen(kb.vkn);
		duzenleyenbilgileridlg d = new duzenleyenbilgileridlg();
		d.init();
		azkimlikbilgileribean block = (azkimlikbilgileribean) d.beanDuzenleyenBilgileri;
		TableWrapper table = (TableWrapper) d.tblDuzenleyenler;
		// The load button of the embedded block is hidden in this dialog.
		assertFalse(block.btnYukle.isVisible());

		// clear empties the block before each entry so the second record does not carry fields
		// from the first.
		block.executeScriptFunction("clear", new Object[0]);
		((ComboWrapper) block.cmbOdeyiciNovu).setSelectedItem("Hüquqi");
		TestSupport.type(block.ebVKNo, "9000000001");
		TestSupport.type(block.ebTamAd, "BIRINCI");
		d.btnKaydet.fireUserEvent("clicked");
		block.executeScriptFunction("clear", new Object[0]);
		((ComboWrapper) block.cmbOdeyiciNovu).setSelectedItem("Hüquqi");
		TestSupport.type(block.ebVKNo, "9000000002");
		TestSupport.type(block.ebTamAd, "IKINCI");
		d.btnKaydet.fireUserEvent("clicked");
		int rows = table.getRowCount();
		// After a save, the row of the identity just saved is selected.
		assertEquals(row(table, "9000000002"), table.getSelectedRow());

		table.setSelectedRow(row(table, "9000000001"));
		assertEquals("BIRINCI", TestSupport.text(block.ebTamAd));
		TestSupport.type(block.ebTamAd, "BIRINCI YENI");
		d.btnKaydet.fireUserEvent("clicked");
		// Saving a VKN that already exists replaces its record, both in the table and in the
		// store, so the row count is unchanged.
		assertEquals(rows, table.getRowCount());
		assertEquals("BIRINCI YENI", table.getData(table.getSelectedRow(), 1));
		assertEquals("BIRINCI YENI", KayitliBilgiler.getDuzenleyen("9000000001").adi);

		table.setSelectedRow(row(table, "9000000002"));
		d.btnSil.fireUserEvent("clicked");
		assertEquals(rows - 1, table.getRowCount());
		assertEquals(-1, row(table, "9000000002"));
		assertNull(KayitliBilgiler.getDuzenleyen("9000000002"));

		// The remaining row is deleted as well, which leaves an empty table and cleared fields.
		d.btnSil.fireUserEvent("clicked");
		assertEquals(0, table.getRowCount());
		assertEquals("", TestSupport.text(block.ebVKNo));
		assertEquals("", TestSupport.text(block.ebTamAd));
	}
}
