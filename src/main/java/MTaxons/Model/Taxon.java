/*
 * JPA entity with only Entitat's id and name fields.
 */
package MTaxons.Model;

import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class Taxon extends Entitat {
}
