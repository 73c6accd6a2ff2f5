package az.com.cybernet.avis.ebyn.bdp;

/** The Bəyannamə məlumatı block: the declaration's type index and the activity code. */
public class BeyannameBilgileri {

	/** 0 Cari, 1 Dəqiqləşdirilmiş, 2 Ləğv olma. */
	public String beyannameNovu;
	public String faaliyetNovuKodu;

	public static BeyannameBilgileri bb() {
		return new BeyannameBilgileri();
	}

	/**
	 * Null or empty gives -1; any other text must be a whole number, else parseInt throws.
	 */
	public int getBeyannameTipi() {
		return beyannameNovu == null || beyannameNovu.length() == 0 ? -1 : Integer.parseInt(beyannameNovu);
	}
}
