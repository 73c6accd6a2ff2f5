/*
 * Drives the identity block's script through a screen built the way forms build it. It checks four
 * things: the payer-type combo switching the person and legal-entity panels, get/clear/load
 * carrying the fields out and back, kontrol refusing a missing VÖEN or name, and EntityBag
 * checking its registered edits in order. Each test builds its own block. Refusals go to a
 * TestSupport.Parent that records messages instead of showing them, so a test reads
 * parent.messages to see which check fired.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import az.com.cybernet.avis.ebyn.bdp.EntityBag;
import az.com.cybernet.avis.ebyn.bdp.KimlikBilgileri;

import com.cs.uid.renderer.java.components.ComboWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The identity block, as the forms make it, and the EntityBag its checks run in. */
class KimlikBilgileriTest {

	private azkimlikbilgileribean block() throws Exception {
		// The cast holds only if create returns the generated azkimlikbilgileribean screen already
		// inited, since every test calls its script functions straight away.
		return (azkimlikbilgileribean) ComponentWrapper.create("bean:file:/C:/btp/azKimlikBilgileriBean.xml");
	}

	@Test
	void payerTypeSwitchesTheNamePanels() throws Exception {
		azkimlikbilgileribean k = block();
		ComboWrapper type = (ComboWrapper) k.cmbOdeyiciNovu;
		type.setSelectedItem("Fiziki");
		assertTrue(k.pnlFizikiSahis.isVisible());
		assertFalse(k.pnlHukukiSahis.isVisible());
		// The expected value is boxed to a Double, and Double.equals rejects an Integer, so the
		// script must return a double: 1.0 for Fiziki and 0.0 for Hüquqi.
		assertEquals(1.0, k.executeScriptFunction("getOdeyiciNovu", new Object[0]));
		type.setSelectedItem("Hüquqi");
		assertTrue(k.pnlHukukiSahis.isVisible());
		assertFalse(k.pnlFizikiSahis.isVisible());
		assertEquals(0.0, k.executeScriptFunction("getOdeyiciNovu", new Object[0]));
	}

	@Test
	void getLoadRoundTripAndClear() throws Exception {
		azkimlikbilgileribean k = block();
		((ComboWrapper) k.cmbOdeyiciNovu).setSelectedItem("Fiziki");
		TestSupport.type(k.ebVKNo, "1234567890");
		TestSupport.type(k.ebSoyad, "MAMMADOV");
		TestSupport.type(k.ebAd, "ALI");
		TestSupport.type(k.ebAtaAdi, "VALI");
		TestSupport.type(k.ebTelNo, "4123456");
		TestSupport.type(k.ebPinNo1, "0501112233");
		TestSupport.type(k.ebTelNo1, "4987654");
		KimlikBilgileri kb = (KimlikBilgileri) k.executeScriptFunction("get", new Object[0]);
		assertEquals("1234567890", kb.vkn);
		assertEquals("MAMMADOV", kb.soyadi);

		k.executeScriptFunction("clear", new Object[0]);
		// ebTamAd is never typed above, yet clear must leave it empty too; text() goes through
		// String.valueOf, so a null text would read as the word null and fail.
		for (ComponentWrapper w : Arrays.asList(k.ebVKNo, k.ebSoyad, k.ebAd, k.ebAtaAdi, k.ebTelNo, k.ebTamAd, k.ebPinNo1, k.ebTelNo1))
			assertEquals("", TestSupport.text(w));
		assertEquals(-1, ((ComboWrapper) k.cmbOdeyiciNovu).getSelectedIndex());

		k.executeScriptFunction("load", new Object[] { kb });
		assertEquals("Fiziki", ((ComboWrapper) k.cmbOdeyiciNovu).getSelectedItem());
		assertEquals("1234567890", TestSupport.text(k.ebVKNo));
		assertEquals("ALI", TestSupport.text(k.ebAd));
		assertEquals("VALI", TestSupport.text(k.ebAtaAdi));
		assertEquals("4123456", TestSupport.text(k.ebTelNo));
		assertEquals("0501112233", TestSupport.text(k.ebPinNo1));
		assertEquals("4987654", TestSupport.text(k.ebTelNo1));
		assertTrue(k.pnlFizikiSahis.isVisible());
	}

	@Test
	void kontrolRefusesAnEmptyVoenAndAnEmptyName() throws Exception {
		azkimlikbilgileribean k = block();
		TestSupport.Parent parent = new TestSupport.Parent();
		// With nothing filled in, only the VÖEN message is recorded, so kontrol stops at its first
		// refusal.
		assertEquals(Boolean.FALSE, k.executeScriptFunction("kontrol", new Object[] { parent }));
		assertEquals(Arrays.asList("VÖEN daxil edilməlidir."), parent.messages);
		TestSupport.type(k.ebVKNo, "1234567890");
		((ComboWrapper) k.cmbOdeyiciNovu).setSelectedItem("Fiziki");
		assertEquals(Boolean.FALSE, k.executeScriptFunction("kontrol", new Object[] { parent }));
		// The same parent still holds the first call's message, which is why the name message is
		// looked for at index 1.
		assertEquals("Vergi ödəyicisinin adı daxil edilməlidir.", parent.messages.get(1));
		TestSupport.type(k.ebAd, "ALI");
		assertEquals(Boolean.TRUE, k.executeScriptFunction("kontrol", new Object[] { parent }));
	}

	@Test
	void entityBagChecksInOrderAndStopsAtTheFirstRefusal() throws Exception {
		ComponentWrapper first = ComponentWrapper.create("Edit");
		ComponentWrapper second = ComponentWrapper.create("Edit");
		EntityBag eb = EntityBag.eb();
		eb.ec(first, "Birinci");
		eb.ec(second, "İkinci");
		TestSupport.Parent parent = new TestSupport.Parent();
		assertFalse(eb.control(parent));
		TestSupport.type(first, "1");
		assertFalse(eb.control(parent));
		TestSupport.type(second, "2");
		assertTrue(eb.control(parent));
		// Exactly two messages after three calls: the first call stopped at Birinci although
		// İkinci was also empty, the second refused İkinci, and the passing call added none.
		assertEquals(Arrays.asList("Birinci daxil edilməlidir.", "İkinci daxil edilməlidir."), parent.messages);
	}
}
