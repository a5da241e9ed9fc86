/*
 * JPA entity carrying just Entitat's id and name, nothing more.
 */
package MInfReq.Requeriments.Obj;

import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class TipusImpacte extends Entitat {
}
