/*
 * Saves a mass boleto generation and looks up the generations linked to a given document. The
 * three searches differ only in which collection of the generation they join and which request
 * attribute they read. All of them go through find, which rejects a missing document before
 * querying.
 */
package mentorcore.service.impl.geracaoboletoenviomassa;

import com.touchcomp.basementor.model.vo.GeracaoBoletoEnvioMassa;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Mass generation of boletos and e-mails: saving a generation and finding the generations that
 * hold a given own invoice, RPS or title. Reached by name through execute.
 */
public class ServiceGeracaoBoletoEnvioMassa extends CoreService {

    /** Saves "vo" (stamping its dates) and returns the stored generation. */
    public GeracaoBoletoEnvioMassa salvarGeracaoBoletoEnvioMassa(CoreRequestContext r) {
        GeracaoBoletoEnvioMassa vo = (GeracaoBoletoEnvioMassa) r.getAttribute("vo");
        if (vo == null) {
            throw new ExceptionService("Nenhuma geração de boletos informada.");
        }
        // The registration date is set only on the first save. The update time is restamped on
        // every save.
        if (vo.getDataCadastro() == null) {
            vo.setDataCadastro(new Date());
        }
        vo.setDataAtualizacao(new Timestamp(System.currentTimeMillis()));
        return ServiceTx.save(vo);
    }

    public List<GeracaoBoletoEnvioMassa> pesquisarGeracaoBoletoNotaFiscalPropria(CoreRequestContext r) {
        return find("listNotaPropria", r.getAttribute("notaFiscalPropria"));
    }

    public List<GeracaoBoletoEnvioMassa> pesquisarGeracaoBoletoRps(CoreRequestContext r) {
        return find("listRps", r.getAttribute("rps"));
    }

    public List<GeracaoBoletoEnvioMassa> pesquisarGeracaoBoletoTitulo(CoreRequestContext r) {
        return find("listTitulo", r.getAttribute("titulo"));
    }

    /** The generations whose list "lista" holds the document, newest first. */
    private List<GeracaoBoletoEnvioMassa> find(String lista, Object documento) {
        if (documento == null) {
            throw new ExceptionService("Selecione o documento para a pesquisa.");
        }
        // lista is pasted into the HQL text, so it must name a collection of
        // GeracaoBoletoEnvioMassa; the callers pass only fixed names. distinct keeps a generation
        // to one row even when its collection holds the document more than once. The highest
        // identifier comes first.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("select distinct g from GeracaoBoletoEnvioMassa g join g." + lista + " d where d = :doc order by g.identificador desc",
                        GeracaoBoletoEnvioMassa.class)
                .setParameter("doc", documento).list();
    }
}
