/*
 * Hands the NF-e XML import for the screens to AuxImportarNotaTerceiros, passing a fixed set of
 * options.
 */
package mentor.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;

import java.util.List;

import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base.ItemXMLDePara;

import mentorcore.exceptions.ExceptionService;

/**
 * Entry point of the NF-e XML import for the screens: the invoice read from the XML with the
 * items' de-para, keeping the XML's taxes, accessory values and titles, under the payment
 * condition of the purchasing options.
 */
public class UtilImportarNotaTerceiros {

    public NotaFiscalTerceiros importarNota(List<ItemXMLDePara> dePara, String xml, OpcoesCompraSuprimentos op) throws ExceptionService {
        Short nao = 0;
        Short sim = 1;
        // The options are passed as positional Short flags, 0 and 1. The purchasing options'
        // payment condition goes in two positions, and the last two arguments are null.
        return new AuxImportarNotaTerceiros().importarNota(dePara, xml, nao, sim, nao, sim, nao, nao, sim, nao,
                op.getCondicoesPagamento(), sim, nao, op.getCondicoesPagamento(), null, null);
    }
}
