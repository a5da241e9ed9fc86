package MSeguretatObj;

import MSIPANBasicObj.Entitat;

import javax.persistence.Entity;

@Entity
public class Usuari extends Entitat {
}
