/*
 * Entity subtype of PersonaFisica adding no fields of its own.
 */
package MInfReq.Informes.Obj;

import MSIPANBasicObj.PersonaFisica;

import javax.persistence.*;

@Entity
public class PersonaFisicaInformes extends PersonaFisica {
}
