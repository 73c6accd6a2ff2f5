/*
 * Drives the institution dialog through its buttons and table as a user would. It adds two rows,
 * then reselects the first so its cells fill the edits. Saving again must replace that row rather
 * than add one, and this is checked in the table and in Qeydiyyat's stored record.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cs.ui.vhf.qeydler.Qeydiyyat;
import com.cs.uid.renderer.java.components.TableWrapper;

import org.junit.jupiter.api.Test;

/** Institutions, through the dialog's own script. */
class MuesseMelumatiTest {

	@Test
	void saveReselectReplaceAndShowTheClickedRow() throws Exception {
		muessemelumatidlg d = new muessemelumatidlg();
		d.init();
		TableWrapper table = (TableWrapper) d.tblMuesse;
		int rows = table.getRowCount();
		// The nanoTime keys keep the new codes apart from the rows already counted.
		String k1 = "M" + System.nanoTime(), k2 = k1 + "-2";

		d.btnYeni.fireUserEvent("clicked");
		assertEquals("", TestSupport.text(d.tfKodu));
		TestSupport.type(d.tfKodu, k1);
		TestSupport.type(d.tfAdi, "Birinci");
		d.btnQeydEt.fireUserEvent("clicked");
		int first = table.getSelectedRow();
		assertEquals(k1, table.getData(first, 0));

		d.btnYeni.fireUserEvent("clicked");
		TestSupport.type(d.tfKodu, k2);
		TestSupport.type(d.tfAdi, "Ikinci");
		d.btnQeydEt.fireUserEvent("clicked");
		assertEquals(rows + 2, table.getRowCount());
		assertEquals(k2, table.getData(table.getSelectedRow(), 0));

		table.setSelectedRow(first);
		assertEquals(k1, TestSupport.text(d.tfKodu));
		assertEquals("Birinci", TestSupport.text(d.tfAdi));

		TestSupport.type(d.tfAdi, "Birinci yeni");
		d.btnQeydEt.fireUserEvent("clicked");
		// Saving a reselected code keeps the count at rows + 2 and the selection on the same row.
		assertEquals(rows + 2, table.getRowCount());
		assertEquals(first, table.getSelectedRow());
		assertEquals("Birinci yeni", Qeydiyyat.getMelumat_mm(k1).muesseAdi);
	}
}
