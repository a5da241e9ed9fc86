package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;
import MSIPANBasicObj.Persona;
import MSIPANGeneral.Organitzacio;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class PersonaPerOrganitzacio extends Entitat {
    @ManyToOne
    private Persona persona;
    @ManyToOne
    private Organitzacio organitzacio;

    public Persona getPersona() { return persona; }
    public void setPersona(Persona persona) { this.persona = persona; }
    public Organitzacio getOrganitzacio() { return organitzacio; }
    public void setOrganitzacio(Organitzacio organitzacio) { this.organitzacio = organitzacio; }
}
