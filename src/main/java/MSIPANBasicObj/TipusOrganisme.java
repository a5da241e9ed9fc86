package MSIPANBasicObj;

import javax.persistence.Entity;

@Entity
public class TipusOrganisme extends Entitat {
}
