/*
 * JPA entity carrying just Entitat's id and name, nothing more.
 */
package MSeguretatObj;

import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class Usuari extends Entitat {
}
