package GLimAdmObjOO;

import MSIPANBasicObj.Entitat;

import javax.persistence.Entity;

@Entity
public class Municipi extends Entitat {
}
