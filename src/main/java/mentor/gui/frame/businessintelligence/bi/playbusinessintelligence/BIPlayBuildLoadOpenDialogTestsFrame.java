/*
 * Fills the parameter map held by the BusinessIntelligenceTemp, then passes the same temp to
 * ServiceBuildBusinessIntelligenceImpl.buildBI through Context. Standard keys go in first, then
 * each image's bytes under its key, then each additional data item and its children. Because of
 * that order, an image key or an additional data item with the same name as a standard key
 * overwrites it. If the user cancels, the service is never called.
 */
package mentor.gui.frame.businessintelligence.bi.playbusinessintelligence;

import com.touchcomp.basementor.model.impl.BusinessIntelligenceTemp;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceDados;
import com.touchcomp.basementor.model.vo.DadoAdicionalBI;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.ServiceBuildBusinessIntelligenceImpl;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataResultBI;
import com.touchcomp.basementorspringcontext.Context;

import java.util.List;
import java.util.Map;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;

/**
 * Runs a BI to get its result: fills the standard parameters (company, title), asks the user the
 * value of each additional data item of the BI (or takes their default values) and runs it.
 */
public class BIPlayBuildLoadOpenDialogTestsFrame {

    /**
     * Answers null when the user cancels a parameter.
     *
     * @param valoresPadrao true to take the default value of every parameter without asking
     */
    public static DataResultBI showDialog(BusinessIntelligenceTemp temp, boolean valoresPadrao) throws ExceptionService {
        if (!preencherParametros(temp, valoresPadrao)) {
            return null;
        }
        return Context.get(ServiceBuildBusinessIntelligenceImpl.class).buildBI(temp);
    }

    static boolean preencherParametros(BusinessIntelligenceTemp temp, boolean valoresPadrao) {
        BusinessIntelligence bi = temp.getBusinessIntelligence();
        Map<String, Object> p = temp.getParametros();
        Empresa empresa = StaticObjects.getLogedEmpresa();
        // A null report title falls back to the BI description.
        p.put("NOME_RELATORIO", bi.getTituloRelatorio() != null ? bi.getTituloRelatorio() : bi.getDescricao());
        // With no logged company, the company keys are not written, so any earlier values for them
        // stay in the map.
        if (empresa != null) {
            p.put("ID_EMPRESA", empresa.getIdentificador());
            // The company name is whatever Empresa's toString returns.
            p.put("NOME_EMPRESA", String.valueOf(empresa));
            // CNPJ is written only when both the company's person and its complemento exist.
            if (empresa.getPessoa() != null && empresa.getPessoa().getComplemento() != null) {
                p.put("CNPJ", empresa.getPessoa().getComplemento().getCnpj());
            }
        }
        for (BusinessIntelligenceDados d : bi.getDadosImagens()) {
            // Images without a key are skipped, and the raw bytes are stored as the value.
            if (d.getChave() != null) {
                p.put(d.getChave(), d.getDados());
            }
        }
        return perguntar(bi.getDadosAdicionalBI(), p, valoresPadrao);
    }

    /**
     * Walks the items depth-first, so a parent is asked before its children. For example, A with
     * child B followed by C is asked A, B, C. A cancel anywhere stops the walk and returns false,
     * and the values already put stay in the map.
     */
    private static boolean perguntar(List<DadoAdicionalBI> dados, Map<String, Object> p, boolean valoresPadrao) {
        for (DadoAdicionalBI d : dados) {
            String valor = d.getValorPadrao();
            if (!valoresPadrao) {
                // The dialog starts with the default value, or an empty text when there is no
                // default.
                valor = DialogsHelper.showInputDialog("Informe o valor de " + d.getDescricaoParametro(), valor != null ? valor : "");
                // Only null means cancel. An empty answer is accepted and stored as "".
                if (valor == null) {
                    return false;
                }
            }
            // When defaults are taken without asking, a null default is stored as a null value
            // under the name.
            p.put(d.getDescricaoParametro(), valor);
            if (!perguntar(d.getDadoAdicionalBIFilhos(), p, valoresPadrao)) {
                return false;
            }
        }
        return true;
    }
}
