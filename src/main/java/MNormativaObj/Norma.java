package MNormativaObj;

import MSIPANBasicObj.Entitat;

import javax.persistence.Entity;

@Entity
public class Norma extends Entitat {
}
