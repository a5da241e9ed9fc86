/*
 * JPA entity carrying just Entitat's id and name, nothing more.
 */
package MNormativaObj;

import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class TipusNorma extends Entitat {
}
