package MInfReq.Informes.Obj;

import javax.persistence.Entity;

@Entity
public class InformeForestalAMNGIR extends InformeForestal {
}
