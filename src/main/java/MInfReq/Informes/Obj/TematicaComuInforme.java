/*
 * JPA entity with only Entitat's id and name; loaded by id.
 */
package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class TematicaComuInforme extends Entitat {
}
