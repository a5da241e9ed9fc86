/*
 * Service interface that declares no methods at all.
 */
package MSIPANGeneral;

public interface ISIPANService {
}
