package az.com.cybernet.avis.ebyn.bdp;

/** The İdarə block: tax office, period type, year and quarter. */
public class IdariBilgiler {

	public String vdKodu;
	public String donemTipi;
	public String il;
	/**
	 * The quarter as text, from the Rüb combo's index plus one.
	 */
	public String rub;

	public static IdariBilgiler ib() {
		return new IdariBilgiler();
	}
}
