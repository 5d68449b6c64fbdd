/*
 * Provides the sales-quotation operations: each method reads named attributes from a
 * CoreRequestContext and hands them to a DAO or to CotacaoVendasUtilities. Each public String
 * constant holds exactly the name of the method declared after it, so an operation can be referred
 * to by constant. Saving and deleting a quotation also write its linked pre-quotation, which keeps
 * that record's withdrawal, status and sent date in line with the quotation. The class keeps no
 * state between calls, and every DAO is fetched from a factory singleton where it is used.
 */
package mentor.service.impl.cotacaovendas;

import com.touchcomp.basementor.model.vo.CotacaoVendas;
import com.touchcomp.basementor.model.vo.PreCotacaoVendas;
import com.touchcomp.basementor.model.vo.SituacaoCotacaoVendas;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import java.util.Date;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.utilities.cotacaovendas.CotacaoVendasUtilities;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

import net.sf.jasperreports.engine.JasperPrint;

public class ServiceCotacaoVendas extends CoreService {

    public static final String ATUALIZAR_SITUACAO_COT_VENDAS = "atualizarSituacaoCotacaoVendas";

    /**
     * Reads the quotation from "cotacaoVendas" and the new status from "situacaoCotacaoVendas" and
     * passes both to the DAO. The method returns TRUE whenever the DAO call returns, so a failure
     * shows up only as an exception.
     */
    public Boolean atualizarSituacaoCotacaoVendas(CoreRequestContext request) throws ExceptionService {
        SituacaoCotacaoVendas situacaoCotacaoVendas = (SituacaoCotacaoVendas) request.getAttribute("situacaoCotacaoVendas");
        CotacaoVendas cotacaoVendas = (CotacaoVendas) request.getAttribute("cotacaoVendas");

        DAOFactory.getInstance().getDAOCotacaoVendas().atualizarSituacaoCotacaoVendas(cotacaoVendas, situacaoCotacaoVendas);
        return Boolean.TRUE;
    }

    public static final String GERAR_LISTAGEM_COTACAO_VENDAS = "gerarListagemCotacaoVendas";

    /**
     * Reads the report filters from upper-case attribute keys. Each filter group is a Short flag
     * plus an initial and final bound, and the client, representative and status groups also carry
     * names for the initial and final values.
     */
    public JasperPrint gerarListagemCotacaoVendas(CoreRequestContext request) throws ExceptionService {
        Short filtrarCliente = (Short) request.getAttribute("FILTRAR_CLIENTE");
        Long clienteInicial = (Long) request.getAttribute("CLIENTE_INICIAL");
        Long clienteFinal = (Long) request.getAttribute("CLIENTE_FINAL");
        String nomeClienteInicial = (String) request.getAttribute("NOME_CLIENTE_INICIAL");
        String nomeClienteFinal = (String) request.getAttribute("NOME_CLIENTE_FINAL");
        Short filtrarRepresentante = (Short) request.getAttribute("FILTRAR_REPRESENTANTE");
        Long representanteInicial = (Long) request.getAttribute("REPRESENTANTE_INICIAL");
        Long representanteFinal = (Long) request.getAttribute("REPRESENTANTE_FINAL");
        String nomeRepresentanteInicial = (String) request.getAttribute("NOME_REPRESENTANTE_INICIAL");
        String nomeRepresentanteFinal = (String) request.getAttribute("NOME_REPRESENTANTE_FINAL");
        Short filtrarApenasCotacao = (Short) request.getAttribute("FILTRAR_APENAS_COTACAO");
        Short filtrarData = (Short) request.getAttribute("FILTRAR_DATA");
        Date dataInicial = (Date) request.getAttribute("DATA_INICIAL");
        Date dataFinal = (Date) request.getAttribute("DATA_FINAL");
        Short tipoData = (Short) request.getAttribute("TIPO_DATA");
        Short filtrarEmpresa = (Short) request.getAttribute("FILTRAR_EMPRESA");
        Long empresaInicial = (Long) request.getAttribute("EMPRESA_INICIAL");
        Long empresaFinal = (Long) request.getAttribute("EMPRESA_FINAL");
        Short filtrarSitCotacaoVendas = (Short) request.getAttribute("FILTRAR_SIT_COT_VENDAS");
        Long sitCotacaoVendasInicial = (Long) request.getAttribute("SIT_COT_VENDAS_INICIAL");
        Long sitCotacaoVendasFinal = (Long) request.getAttribute("SIT_COT_VENDAS_FINAL");
        String nomeSitCotVendasInicial = (String) request.getAttribute("NOME_SIT_COT_VENDAS_INICIAL");
        String nomeSitCotVendasFinal = (String) request.getAttribute("NOME_SIT_COT_VENDAS_FINAL");

        String ordenacao = (String) request.getAttribute("ORDENACAO");
        String fecho = (String) request.getAttribute("FECHO");
        Short tipoCotacao = (Short) request.getAttribute("TIPO_COTACAO");

        // The argument order is not the order the attributes are read in. filtrarApenasCotacao is
        // read early but passed last, after ordenacao, fecho and tipoCotacao. A new parameter must
        // go in at the matching position of CotacaoVendasUtilities.gerarListagemCotacaoVendas.
        return new CotacaoVendasUtilities().gerarListagemCotacaoVendas(filtrarCliente,
                clienteInicial, clienteFinal, nomeClienteInicial, nomeClienteFinal,
                filtrarRepresentante, representanteInicial, representanteFinal,
                nomeRepresentanteInicial, nomeRepresentanteFinal, filtrarData, dataInicial,
                dataFinal, tipoData, filtrarEmpresa, empresaInicial, empresaFinal,
                filtrarSitCotacaoVendas, sitCotacaoVendasInicial, sitCotacaoVendasFinal,
                nomeSitCotVendasInicial, nomeSitCotVendasFinal, ordenacao, fecho, tipoCotacao,
                filtrarApenasCotacao
        );
    }

    public static final String FIND_MOTIVO_DESISTENCIA_COTACAO_VENDAS = "findMotivoDesistenciaCotacaoVendas";

    /**
     * Passes the dataInicial and dataFinal attributes to the DAO's withdrawal-reason query. The
     * raw List carries whatever row shape that query builds.
     */
    public List findMotivoDesistenciaCotacaoVendas(CoreRequestContext request) throws ExceptionService {
        Date dataInicial = (Date) request.getAttribute("dataInicial");
        Date dataFinal = (Date) request.getAttribute("dataFinal");
        return DAOFactory.getInstance().getDAOCotacaoVendas().findMotivoDesistencia(dataInicial, dataFinal);
    }

    public static final String SALVAR_COTACAO_VENDA = "salvarCotacaoVenda";

    public CotacaoVendas salvarCotacaoVenda(CoreRequestContext request) throws ExceptionDatabase, ExceptionService {
        CotacaoVendas cotacao = (CotacaoVendas) request.getAttribute("cotacaoVendas");
        // The instance returned by saveOrUpdate replaces the request object, so the pre-quotation
        // writes below and the return value use the persisted quotation.
        cotacao = (CotacaoVendas) DAOFactory.getInstance().getDAOCotacaoVendas().saveOrUpdate(cotacao);
        // The two branches exclude each other and both need a linked pre-quotation. With
        // desistencia equal to 1, the withdrawal flag and reason are copied across. Any other
        // value, for example desistencia 0, takes the second branch: the pre-quotation gets the
        // quotation's status, and its sent date becomes the quotation's registration date. With no
        // pre-quotation linked, only the quotation is saved.
        if (ToolMethods.isEquals(cotacao.getDesistencia(), (short) 1)
                && !ToolMethods.isEquals(cotacao.getPreCotacaoVenda(), null)) {
            PreCotacaoVendas preCotaca = cotacao.getPreCotacaoVenda();
            preCotaca.setDesistencia((short) 1);
            preCotaca.setMotivoDesistencia(cotacao.getMotivoDesistencia());
            CoreDAOFactory.getInstance().getDAOPreCotacaoVendas().update(preCotaca);
        } else if (cotacao.getPreCotacaoVenda() != null) {
            PreCotacaoVendas preCotaca = cotacao.getPreCotacaoVenda();
            preCotaca.setSituacaoColeta(cotacao.getSituacaoCotacaoVendas());
            preCotaca.setDataEnvio(cotacao.getDataCadastro());
            CoreDAOFactory.getInstance().getDAOPreCotacaoVendas().update(preCotaca);
        }
        return cotacao;
    }

    public static final String BUSCAR_COTACOES_REVISAO = "buscarCotacoesRevisao";

    public List<CotacaoVendas> buscarCotacoesRevisao(CoreRequestContext request) throws ExceptionDatabase, ExceptionService {
        CotacaoVendas cotacao = (CotacaoVendas) request.getAttribute("cotacaoVendas");
        // Returns the DAO's list of revisions for the given quotation unchanged.
        List<CotacaoVendas> cotacoes = DAOFactory.getInstance().getDAOCotacaoVendas().buscarCotacoesRevisao(cotacao);
        return cotacoes;
    }

    public static final String DELETE_COTACAO_VENDAS = "deleteCotacaoVendas";

    public void deleteCotacaoVendas(CoreRequestContext request) throws ExceptionDatabase {
        CotacaoVendas vo = (CotacaoVendas) request.getAttribute("cotacaoVendas");
        // Before the delete, a linked pre-quotation has its sent date cleared and is saved. The
        // link is then set to null, so the quotation deleted next no longer references it, and the
        // pre-quotation itself is not deleted here.
        if (vo.getPreCotacaoVenda() != null) {
            vo.getPreCotacaoVenda().setDataEnvio(null);
            DAOFactory.getInstance().getDAOPreCotacaoVendas().saveOrUpdate(vo.getPreCotacaoVenda());
            vo.setPreCotacaoVenda(null);
        }
        DAOFactory.getInstance().getDAOCotacaoVendas().delete(vo);
    }
}
