/*
 * Keeps own-invoice accounting integrations: it books missing batches before a save, rebooks a
 * filtered set of invoices, and saves or deletes related records. Every write goes through save or
 * remove, which open a transaction, roll back on a runtime error and rethrow it. reprocessar
 * instead catches the error and reports ERRO. All database work uses the session from CoreBdUtil,
 * and each invoice's booking comes from CompLancamentosEntradaSaidaFiscais.
 */
package com.touchcomp.basementorservice.service.impl.integracaonotafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorStatus;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeFinalidadeEmissao;
import com.touchcomp.basementor.model.vo.GrupoDocumentosRefPR;
import com.touchcomp.basementor.model.vo.IntegracaoNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.IntegracaoNotaPropriaNotas;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.PedidoComercio;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementorservice.components.lancamentocontabil.impl.entradassaidasfiscais.CompLancamentosEntradaSaidaFiscais;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;
import java.util.concurrent.CompletableFuture;

import mentor.service.StaticObjects;
import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Accounting integration of own invoices: booking, saving and reprocessing.
 */
public class ServiceIntegracaoNotaFiscalPropriaImpl {

    /**
     * Books every invoice of the integration that has no accounting batch yet.
     */
    public IntegracaoNotaFiscalPropria beforeSave(IntegracaoNotaFiscalPropria integracao) {
        CompLancamentosEntradaSaidaFiscais comp = (CompLancamentosEntradaSaidaFiscais) Context.get(CompLancamentosEntradaSaidaFiscais.class);
        for (Object o : integracao.getNotasProprias()) {
            IntegracaoNotaPropriaNotas n = (IntegracaoNotaPropriaNotas) o;
            // The link row points back to this integration before it is saved.
            n.setIntegracaoNotaFiscalPropria(integracao);
            // Only invoices without a batch are booked, so calling this again does not book twice.
            // The options come from StaticObjects, not from the caller.
            if (n.getLoteContabil() == null) {
                n.setLoteContabil(comp.contabilizar(n.getNotaPropria(), StaticObjects.getOpcoesContabeis()));
            }
        }
        return integracao;
    }

    /**
     * Returns the same instance it was given, after it has been saved.
     */
    public IntegracaoNotaFiscalPropria saveOrUpdate(IntegracaoNotaFiscalPropria integracao) {
        save(integracao);
        return integracao;
    }

    /**
     * This overload and the next two share the same transaction wrapper.
     */
    public void saveOrUpdate(PedidoComercio vo) {
        save(vo);
    }

    public void saveOrUpdate(TicketFiscal vo) {
        save(vo);
    }

    public void saveOrUpdate(Pedido vo) {
        save(vo);
    }

    public void delete(IntegracaoNotaFiscalPropria integracao) {
        remove(integracao);
    }

    public void delete(GrupoDocumentosRefPR grupo) {
        remove(grupo);
    }

    /**
     * Books again the own invoices of the period (optionally one series and number range):
     * their old batches are dropped and new ones generated. Runs in the caller's thread, since
     * the application shares one session.
     */
    public CompletableFuture<EnumConstantsMentorStatus> reprocessar(Date dataInicial, Date dataFinal, Short filtrarNumeroSerie, String serie,
            Integer numeroInicial, Integer numeroFinal, Short atualizarPlanoContas, Short reprocessarDevolucoes, Object opcoesContabeis, Object grupoEmpresa) {
        // Clauses are appended conditionally. Each parameter is bound below under the same
        // condition, so a clause and its binding must always change together.
        String hql = "from IntegracaoNotaPropriaNotas i where i.notaPropria.dataEmissaoNota between :ini and :fim"
                + " and i.notaPropria.empresa.grupoEmpresa = :grupo";
        boolean filtrar = filtrarNumeroSerie != null && filtrarNumeroSerie == 1;
        if (filtrar) {
            hql += " and i.notaPropria.serie = :serie and i.notaPropria.numeroNota between :nIni and :nFim";
        }
        // Returns are left out when the flag is null or 0, by comparing against the DEVOLUCAO
        // purpose code.
        if (reprocessarDevolucoes == null || reprocessarDevolucoes == 0) {
            hql += " and i.notaPropria.naturezaOperacao.finalidadeEmNFe.codigo <> :dev";
        }
        org.hibernate.query.Query q = session().createQuery(hql).setParameter("ini", dataInicial).setParameter("fim", dataFinal)
                .setParameter("grupo", grupoEmpresa);
        if (filtrar) {
            q.setParameter("serie", serie).setParameter("nIni", numeroInicial).setParameter("nFim", numeroFinal);
        }
        if (reprocessarDevolucoes == null || reprocessarDevolucoes == 0) {
            q.setParameter("dev", EnumConstNFeFinalidadeEmissao.DEVOLUCAO.getCodigo());
        }
        CompLancamentosEntradaSaidaFiscais comp = (CompLancamentosEntradaSaidaFiscais) Context.get(CompLancamentosEntradaSaidaFiscais.class);
        // The whole run is one transaction, so any failure undoes every rebooking.
        Transaction t = session().beginTransaction();
        try {
            for (Object o : q.list()) {
                IntegracaoNotaPropriaNotas n = (IntegracaoNotaPropriaNotas) o;
                // The new batch is assigned and saved before the old one is deleted, so the link
                // never points at a removed batch.
                LoteContabil antigo = n.getLoteContabil();
                n.setLoteContabil(comp.contabilizar(n.getNotaPropria(), opcoesContabeis));
                session().saveOrUpdate(n);
                if (antigo != null) {
                    session().delete(antigo);
                }
            }
            t.commit();
            // The future is already complete when it is returned.
            return CompletableFuture.completedFuture(EnumConstantsMentorStatus.SUCESSO);
        } catch (RuntimeException e) {
            t.rollback();
            return CompletableFuture.completedFuture(EnumConstantsMentorStatus.ERRO);
        }
    }

    private void save(Object vo) {
        Transaction t = session().beginTransaction();
        try {
            session().saveOrUpdate(vo);
            t.commit();
        } catch (RuntimeException e) {
            t.rollback();
            // The exception is rethrown after rollback so the caller sees the failure.
            throw e;
        }
    }

    private void remove(Object vo) {
        Transaction t = session().beginTransaction();
        try {
            session().delete(vo);
            t.commit();
        } catch (RuntimeException e) {
            t.rollback();
            throw e;
        }
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
