/*
 * Deletes the company's own fiscal notes that match the series, number range, document model and
 * company of an ExclusaoNotaPropria request. Each note is first validated: linked titles must not
 * have been moved, SEFAZ is queried when the document model is "55", and no note block may exist.
 * All notes in the range must also share the same manual-numbering flag. After that, each note is
 * unlinked from orders, tickets, boletos, title logs and CNAB records, saved and evicted. It is
 * then either deleted or, if denied or tied to a cash control, returned so that
 * alterarStatusNFeDenegada can rewrite its status from the request's inutilização record.
 */
package mentor.service.impl.exclusaonotapropria;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.model.vo.BoletoTitulo;
import com.touchcomp.basementor.model.vo.ExclusaoNotaPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GrupoDocumentosRefPR;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemRetornoCnab;
import com.touchcomp.basementor.model.vo.LogTitulos;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.PedidoComercio;
import com.touchcomp.basementor.model.vo.RetornoCnabCobrancaTitulosNaoBaixados;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorexceptions.exceptions.impl.certificado.ExceptionCertificado;
import com.touchcomp.basementormessages.MessagesBaseMentor;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import java.util.ArrayList;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.service.impl.notafiscalpropria.ServiceNotaFiscalPropria;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.service.CoreServiceFactory;

import nfe.exception.NFeException;
import nfe.model.AuxRetornoSefaz;

/**
 * Holds no state; every step reads the DAO factories, the current Hibernate session and
 * StaticObjects, so calls depend on the logged-in company, user and certificate settings.
 */
class AuxExclusaoNotaPropria {

    /**
     * Validates all notes before any of them is changed, so a failing note aborts the run before
     * the first unlink or delete. Returns the notes kept instead of deleted.
     */
    List<NotaFiscalPropria> processarExclusaoNotaPropria(ExclusaoNotaPropria vo, OpcoesFaturamento opcoesFaturamento) throws NFeException, ExceptionService, ExceptionCertificado {
        List<NotaFiscalPropria> notasDenegadas = new ArrayList<NotaFiscalPropria>();
        try {
            List notas = DAOFactory.getInstance().getNotaFiscalPropriaDAO().pesquisarNotasProprias(vo.getSerie(), vo.getNumeroInicial(), vo.getNumeroFinal(), vo.getModeloDocFiscal(), vo.getEmpresa());

            for (Object o : notas) {
                NotaFiscalPropria nf = (NotaFiscalPropria) o;
                // Notes whose nature of operation has the flag set to 1 skip validarNF. Per the
                // message in validarNotasNrInfManual, these have a manually entered number, series
                // and key and are not sent to SEFAZ.
                if (!ToolMethods.isEquals(nf.getNaturezaOperacao().getPermitirInfSerieNota(), (short) 1)) {
                    validarNF(nf);
                }
            }

            // Runs after per-note validation and rejects a range that mixes manual and non-manual
            // notes. For a manual range it also clears the request's inutilização record.
            validarNotasNrInfManual(notas, vo);

            for (Object o : notas) {
                NotaFiscalPropria n = (NotaFiscalPropria) o;
                n.setLoteFaturamentoNFe(null);

                // The reference group is deleted outright rather than only unlinked, and the
                // note's reference is then cleared on the following line.
                if (n.getGrupoDocumentosRefPR() != null) {
                    GrupoDocumentosRefPR g = n.getGrupoDocumentosRefPR();
                    DAOFactory.getInstance().getDAOGrupoDocumentosRefPR().delete(g);
                }
                n.setGrupoDocumentosRefPR(null);

                // Orders and tickets are kept and only lose their link to the note, so they
                // survive its deletion.
                if (n.getPedidosComercio() != null && !n.getPedidosComercio().isEmpty()) {
                    for (PedidoComercio p : n.getPedidosComercio()) {
                        p.setNotaFiscalPropria(null);
                        DAOFactory.getInstance().getDAOPedidoComercio().saveOrUpdate(p);
                    }
                }

                if (n.getTicketsFiscal() != null && !n.getTicketsFiscal().isEmpty()) {
                    for (TicketFiscal t : n.getTicketsFiscal()) {
                        t.setNotaFiscalPropria(null);
                        DAOFactory.getInstance().getDAOTicketFiscal().saveOrUpdate(t);
                    }
                }

                // The linked order's situation changes only when the note has an expedition with
                // an order and the billing options define a situation for inutilized or deleted
                // notes. Otherwise the order is left untouched.
                if (n.getExpedicao() != null) {
                    if (n.getExpedicao().getPedido() != null) {
                        if (opcoesFaturamento.getSituacaoPedidosInutExc() != null) {
                            n.getExpedicao().getPedido().setSituacaoPedido(opcoesFaturamento.getSituacaoPedidosInutExc());
                            DAOFactory.getInstance().getDAOPedido().saveOrUpdate(n.getExpedicao().getPedido());

                        }
                    }
                }

                // For every title of every payment entry: logs and boletos keep existing with
                // their title reference cleared, while both kinds of CNAB return records for the
                // title are deleted.
                for (InfPagamentoNfPropria i : n.getInfPagamentoNfPropria()) {
                    for (Titulo t : i.getTitulos()) {

                        List<LogTitulos> logs = findLogTitulos(t);
                        for (LogTitulos l : logs) {
                            l.setTitulo(null);
                        }
                        CoreDAOFactory.getInstance().getDAOLogTitulos().saveOrUpdateCollection(logs);
                        // The session is flushed after each saveOrUpdateCollection so that the
                        // nulled title references are written before the later deletes in the same
                        // session.
                        CoreBdUtil.getInstance().getSession().flush();

                        List<RetornoCnabCobrancaTitulosNaoBaixados> titNaoBaixadosCnab = findRetornoCnabCobrancaTitulosNaoBaixados(t);
                        if (titNaoBaixadosCnab != null && !titNaoBaixadosCnab.isEmpty()) {
                            for (RetornoCnabCobrancaTitulosNaoBaixados r : titNaoBaixadosCnab) {
                                CoreDAOFactory.getInstance().getDAORetornoCnabCobrancaTitulosNaoBaixados().delete(r);
                            }

                        }

                        List<ItemRetornoCnab> itemRetornoCnab = findItemRetornoCnab(t);
                        for (ItemRetornoCnab irc : itemRetornoCnab) {
                            CoreDAOFactory.getInstance().getDAOItemRetornoCnab().delete(irc);
                        }

                        List<BoletoTitulo> boletos = findBoletoTitulo(t);
                        for (BoletoTitulo l : boletos) {
                            l.setTitulo(null);
                        }
                        CoreDAOFactory.getInstance().getDAOBoletoTitulo().saveOrUpdateCollection(boletos);
                        CoreBdUtil.getInstance().getSession().flush();

                    }
                }

                // Pre-billing and payment entries are cleared before the save, so the saved note
                // no longer points at the titles whose dependants were unlinked above.
                n.setPreFaturamentoNF(null);
                n.getInfPagamentoNfPropria().clear();
                n = (NotaFiscalPropria) DAOFactory.getInstance().getNotaFiscalPropriaDAO().saveOrUpdate(n);
                // Evicting detaches the saved instance from the session; the delete or the later
                // return works on that detached object.
                CoreBdUtil.getInstance().getSession().evict(n);

                // Denied notes and NFC-e tied to a cash control are kept and returned instead of deleted
                if (nfeDenegada(n.getStatus()) || n.getNfceControleCaixa() != null) {
                    notasDenegadas.add(n);
                } else {
                    DAOFactory.getInstance().getNotaFiscalPropriaDAO().delete(n);
                }
            }
            return notasDenegadas;
        } catch (ExceptionDatabase ex) {
            // Only database errors are wrapped here; NFeException, ExceptionCertificado and
            // validation ExceptionService propagate unchanged.
            throw new ExceptionService("Erro ao excluir as NFe's.", ex);
        }
    }

    /**
     * Raises an ExceptionService for the first rule that fails: a moved title, an emission type of
     * 2 or 5 on model "55", a final SEFAZ status, or an existing note block.
     */
    private void validarNF(NotaFiscalPropria nf) throws NFeException, ExceptionService, ExceptionCertificado {
        if (existeDependenciasTitulos(nf)) {
            return;
        }
        // The context carries the note, session company, user, NFe version, billing options and
        // certificate settings for the SEFAZ status query.
        CoreRequestContext core = CoreRequestContext.newInstance().setAttribute("notaFiscal", nf);
        core.setAttribute("empresa", StaticObjects.getLogedEmpresa());
        core.setAttribute("usuario", StaticObjects.getUsuario());
        core.setAttribute("versaoNFe", nf.getVersaoNfe());
        core.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
        core.setAttribute("configCertificado", StaticObjects.getConfiguracoesCertificado());
        // The SEFAZ checks apply only to model "55" notes and are skipped when the configured
        // certificate type is 5.
        if (!(StaticObjects.getConfiguracoesCertificado().getTipoCertificado() == 5) &&
                nf.getModeloDocFiscal().getCodigo().equals("55")) {
            if (nf.getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo() == 2 || nf.getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo() == 5) {
                throw new ExceptionService(MessagesBaseMentor.getErrorMsg("E.ERP.0850.003", new Object[]{nf.getNumeroNota()}));
            }
            AuxRetornoSefaz retorno = CoreServiceFactory.getServiceSefazNFe().consultarStatusNFe(core);
            Short status = retorno.getStatus();
            // A note whose SEFAZ status counts as final per EnumConstNFeStatus cannot be deleted.
            if (EnumConstNFeStatus.isStatusFinal(status)) {
                throw new ExceptionService(MessagesBaseMentor.getErrorMsg("E.ERP.0850.002", new Object[]{nf.getNumeroNota()}));
            }
        }

        // "empresa" is replaced with the note's own company, and the emission date is added,
        // before the block check.
        core.setAttribute("dataEmissao", nf.getDataEmissaoNota());
        core.setAttribute("empresa", nf.getEmpresa());
        Boolean existeBloqueio = ((ServiceNotaFiscalPropria)
                ServiceFactory.getServiceNotaFiscalPropria()).findbloqueioNotas(core);
        if (existeBloqueio) {
            throw new ExceptionService(MessagesBaseMentor.getErrorMsg("E.ERP.0850.001", new Object[]{nf.getNumeroNota()}));
        }
    }

    /**
     * Never returns true: the first title reported as having dependencies raises an exception
     * naming its identifier, otherwise the result is false.
     */
    private boolean existeDependenciasTitulos(NotaFiscalPropria vo) throws ExceptionService {
        for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            for (Titulo t : i.getTitulos()) {
                if (existeDependenciasTitulos(t)) {
                    throw new ExceptionService("Não é possível gerar o Cancelamento para esta Nota Fiscal. O título " + t.getIdentificador() + " já foi movimentado. Desfaça o movimento antes de cancelar!");
                }
            }
        }
        return false;
    }

    /**
     * Delegates to the title service's "verificaDependenciasTitulo" operation with the title in
     * the request context.
     */
    private boolean existeDependenciasTitulos(Titulo titulo) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("titulo", titulo);
        boolean b = (boolean) ServiceFactory.getServiceTitulo().execute(r, "verificaDependenciasTitulo");
        return b;
    }

    /**
     * This finder and the three below each return every record of one entity whose "titulo" equals
     * the given title.
     */
    private List<LogTitulos> findLogTitulos(Titulo t) throws ExceptionService {
        BaseCriteria bc = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOLogTitulos().getVOClass());
        bc.and().equal("titulo", t);
        return CoreService.executeSearch(bc);
    }

    private List<RetornoCnabCobrancaTitulosNaoBaixados> findRetornoCnabCobrancaTitulosNaoBaixados(Titulo t) throws ExceptionService {
        BaseCriteria bc = BaseCriteria.create(CoreDAOFactory.getInstance().getDAORetornoCnabCobrancaTitulosNaoBaixados().getVOClass());
        bc.and().equal("titulo", t);
        return CoreService.executeSearch(bc);
    }

    private List<ItemRetornoCnab> findItemRetornoCnab(Titulo t) throws ExceptionService {
        BaseCriteria bc = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOItemRetornoCnab().getVOClass());
        bc.and().equal("titulo", t);
        return CoreService.executeSearch(bc);
    }

    private List<BoletoTitulo> findBoletoTitulo(Titulo t) throws ExceptionService {
        BaseCriteria bc = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOBoletoTitulo().getVOClass());
        bc.and().equal("titulo", t);
        return CoreService.executeSearch(bc);
    }

    /**
     * Takes the flag from the first note as the reference and compares every note against it. For
     * example, flags 1, 1, 0 throw on the third note. An empty list leaves the reference null and
     * throws nothing.
     */
    private void validarNotasNrInfManual(List notas, ExclusaoNotaPropria vo) throws ExceptionService {
        Short infNrManual = null;
        for (Object nota : notas) {
            NotaFiscalPropria n = (NotaFiscalPropria) nota;
            infNrManual = n.getNaturezaOperacao().getPermitirInfSerieNota();
            break;
        }
        for (Object nota : notas) {
            NotaFiscalPropria n = (NotaFiscalPropria) nota;
            if (!ToolMethods.isEquals(n.getNaturezaOperacao().getPermitirInfSerieNota(), infNrManual)) {
                throw new ExceptionService("Existe notas no intervalo informado que são informadas número, série e chave manuais (não envia pra Sefaz) e outras que não são. Faça o processo separadamente.");
            }
        }
        // With manual numbering no inutilização is sent, so the request's record is removed.
        if (ToolMethods.isEquals(infNrManual, (short) 1)) {
            vo.setInutilizacaoNumNfe(null);
        }
    }

    private boolean nfeDenegada(Short status) {
        return EnumConstNFeStatus.isStatusDenegada(status);
    }


    /**
     * Copies the status, converted with Short.valueOf, and the reason from the request's
     * inutilização record onto each kept note. It also drops payment entries, fiscal books and the
     * integration link, and sets physical movement to 0 on every item grade.
     */
    public void alterarStatusNFeDenegada(List<NotaFiscalPropria> notasDenegadas, ExclusaoNotaPropria vo) throws ExceptionService {
        for (NotaFiscalPropria n : notasDenegadas) {
            try {
                n.setStatus(Short.valueOf(vo.getInutilizacaoNumNfe().getStatus()));
                n.setMotivo(vo.getInutilizacaoNumNfe().getMotivo());
                if (ToolMethods.isWithData(n.getInfPagamentoNfPropria())) {
                    n.getInfPagamentoNfPropria().clear();
                }
                if (ToolMethods.isWithData(n.getLivrosFiscais())) {
                    n.getLivrosFiscais().clear();
                }
                if (n.getIntegracaoNotaPropriaNotas() != null) {
                    n.setIntegracaoNotaPropriaNotas(null);
                }
                for (ItemNotaFiscalPropria i : n.getItensNotaPropria()) {
                    for (GradeItemNotaFiscalPropria g : i.getGradesNotaFiscalPropria()) {
                        g.setMovimentacaoFisica((short) 0);
                    }
                }
                n = (NotaFiscalPropria) DAOFactory.getInstance().getNotaFiscalPropriaDAO().saveOrUpdate(n);
            } catch (ExceptionDatabase ex) {
                throw new ExceptionService("Erro ao alterar o status das NFe's denegadas.", ex);
            }
        }
    }
}
