/*
 * Dated processing step recorded against one Informe and typed by a TipusPasTramitacioInforme; the
 * DAO loads it by id.
 */
package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;

import java.util.Date;

import javax.persistence.*;

@Entity
public class PasTramitacioInformes extends Entitat {
	@ManyToOne
	private Informe informe;
	@ManyToOne
	private TipusPasTramitacioInforme tipus;
	private Date data;

	public void setInforme(Informe informe) { this.informe = informe; }
	public void setTipus(TipusPasTramitacioInforme tipus) { this.tipus = tipus; }
	public void setData(Date data) { this.data = data; }
}
