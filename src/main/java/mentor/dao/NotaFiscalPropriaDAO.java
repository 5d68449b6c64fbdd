/*
 * Searches the company's own invoices by series, model and number range, through an HQL query on
 * the BaseDAO session.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import java.util.List;

/**
 * DAO of NotaFiscalPropria.
 */
public class NotaFiscalPropriaDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return NotaFiscalPropria.class;
    }

    /** The company's own invoices of a series and model with number in the range. */
    public List pesquisarNotasProprias(Object serie, Object numeroInicial, Object numeroFinal, ModeloDocFiscal modelo, Empresa empresa) {
        // between is inclusive, so the range 10 to 12 returns notes 10, 11 and 12 in ascending
        // order. The bounds are bound as given, with no conversion.
        return getSession().createQuery("from NotaFiscalPropria n where n.serie = :serie and n.numeroNota between :ini and :fim"
                + " and n.modeloDocFiscal = :modelo and n.empresa = :empresa order by n.numeroNota")
                .setParameter("serie", serie).setParameter("ini", numeroInicial).setParameter("fim", numeroFinal)
                .setParameter("modelo", modelo).setParameter("empresa", empresa).list();
    }
}
