/*
 * JPA entity holding only the id and name from Entitat.
 */
package MNormativaObj;

import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class Norma extends Entitat {
}
