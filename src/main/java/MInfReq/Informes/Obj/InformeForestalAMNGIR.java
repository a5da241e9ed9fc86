/*
 * Entity subtype of InformeForestal adding no fields of its own.
 */
package MInfReq.Informes.Obj;

import javax.persistence.*;

@Entity
public class InformeForestalAMNGIR extends InformeForestal {
}
