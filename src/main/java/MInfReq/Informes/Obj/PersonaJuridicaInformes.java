/*
 * Entity subtype of PersonaJuridica adding no fields of its own.
 */
package MInfReq.Informes.Obj;

import MSIPANBasicObj.PersonaJuridica;

import javax.persistence.*;

@Entity
public class PersonaJuridicaInformes extends PersonaJuridica {
}
