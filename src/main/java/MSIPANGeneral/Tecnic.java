package MSIPANGeneral;

import MSIPANBasicObj.Entitat;

import javax.persistence.Entity;

@Entity
public class Tecnic extends Entitat {
}
