package MInfReq.Informes.Obj;

import MSIPANBasicObj.PersonaJuridica;

import javax.persistence.Entity;

@Entity
public class PersonaJuridicaInformes extends PersonaJuridica {
}
