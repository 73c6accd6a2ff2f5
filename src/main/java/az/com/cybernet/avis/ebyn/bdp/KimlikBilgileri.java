package az.com.cybernet.avis.ebyn.bdp;

import java.io.Serializable;

/** A taxpayer's identity, as the identity block gets and loads it. */
public class KimlikBilgileri implements Serializable {

	/**
	 * Saved identities are read back by Java serialization; changing this makes the existing file
	 * unreadable, and loading the list then throws.
	 */
	private static final long serialVersionUID = 1L;

	public String vkn;
	/** The payer type index: 0 Hüquqi, 1 Fiziki. */
	public String odeyiciTuru;
	public String adi;
	public String soyadi;
	public String ataAdi;
	public String pinNo;
	public String eposta;
	public String telNo;
	/** The identity block's other mobile and city numbers (ebPinNo1, ebTelNo1). */
	public String pinNo1;
	public String telNo1;
	public String alanKodu;

	public static KimlikBilgileri kb() {
		return new KimlikBilgileri();
	}
}
