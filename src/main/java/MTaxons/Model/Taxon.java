package MTaxons.Model;

import MSIPANBasicObj.Entitat;

import javax.persistence.Entity;

@Entity
public class Taxon extends Entitat {
}
