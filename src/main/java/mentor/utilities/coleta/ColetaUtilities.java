/*
 * Supports the readings of assets' control points: two checks on an asset's control point types,
 * the look-up of the maintenance plans tied to a batch of readings, the saving of plans, and the
 * saving of a sub-component exchange. The exchange save runs in order: item readings first, then
 * the sub-component's parent relations are rebuilt, then the sub-component and last the exchange,
 * so each save refers to entities already saved.
 */
package mentor.utilities.coleta;

import com.touchcomp.basementor.model.vo.Coleta;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.ItemTrocaSubComponenteAtivo;
import com.touchcomp.basementor.model.vo.PlanoManutencaoAtivo;
import com.touchcomp.basementor.model.vo.RelacaoEquipamento;
import com.touchcomp.basementor.model.vo.TipoPontoControle;
import com.touchcomp.basementor.model.vo.TipoPontoControleAtivo;
import com.touchcomp.basementor.model.vo.TrocaSubComponenteAtivo;
import com.touchcomp.basementorservice.service.impl.coleta.ServiceColetaImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.util.ArrayList;
import java.util.List;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;

import mentorcore.dao.DAOResolver;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Readings of the assets' control points: type checks, maintenance plans reached by readings and
 * the saving of a sub-component exchange.
 */
public class ColetaUtilities {

    public static boolean containsTipoPontoControle(List<TipoPontoControleAtivo> tipos, TipoPontoControle tipoPontoControle) {
        // A null list or type gives false; matching relies on TipoPontoControle.equals.
        if (tipos == null || tipoPontoControle == null) {
            return false;
        }
        for (TipoPontoControleAtivo t : tipos) {
            if (tipoPontoControle.equals(t.getTipoPontoControle())) {
                return true;
            }
        }
        return false;
    }

    /** True when the asset has at least one active control point type. */
    public static boolean validaTipoPontoControle(Equipamento equipamento) {
        if (equipamento == null || equipamento.getTipoPontoControleAtivo() == null) {
            return false;
        }
        for (TipoPontoControleAtivo t : equipamento.getTipoPontoControleAtivo()) {
            // Only an ativo flag of 1 counts; types with a null or other flag are ignored.
            if (t.getAtivo() != null && t.getAtivo() == (short) 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The maintenance plans of the readings' assets for the readings' control point types, each
     * once, in the order first reached.
     */
    public static List<PlanoManutencaoAtivo> getPlanosVinculadosColeta(List<Coleta> coletas) {
        List<PlanoManutencaoAtivo> planos = new ArrayList<>();
        for (Coleta c : coletas) {
            // A reading without an asset or a control point type cannot match a plan and is
            // skipped.
            if (c.getAtivo() == null || c.getTipoPontoControle() == null) {
                continue;
            }
            // Runs one query per reading; distinct keeps the join to the plan's assets from
            // repeating a plan within one result.
            List<PlanoManutencaoAtivo> list = CoreBdUtil.getInstance().getSession()
                    .createQuery("select distinct p from PlanoManutencaoAtivo p inner join p.ativos a"
                            + " where a.ativo = :ativo and p.tipoPontoControle = :tipo")
                    .setParameter("ativo", c.getAtivo())
                    .setParameter("tipo", c.getTipoPontoControle())
                    .list();
            for (PlanoManutencaoAtivo p : list) {
                // contains, which uses equals, drops plans already reached through an earlier
                // reading and keeps the order in which plans were first reached.
                if (!planos.contains(p)) {
                    planos.add(p);
                }
            }
        }
        return planos;
    }

    public static void saveListPlanoManutencaoAtivo(List<PlanoManutencaoAtivo> planos) throws ExceptionService {
        // The DAO is resolved by entity name and saves or updates each plan of the list.
        DAOResolver.get("PlanoManutencaoAtivo").saveOrUpdateCollection(planos);
    }

    /**
     * Saves an exchange: the new readings of its items, then moves the sub-component from its
     * former parent to the destination asset (with the control point types it received), then the
     * exchange itself with its items.
     */
    public static TrocaSubComponenteAtivo saveTrocaSubComponenteAtivo(TrocaSubComponenteAtivo troca) throws ExceptionService {
        // The reading service is taken from the Spring context, not created here.
        ServiceColetaImpl service = Context.get(ServiceColetaImpl.class);
        for (ItemTrocaSubComponenteAtivo item : troca.getItemTrocaSubComponenteAtivo()) {
            if (item.getColetaNova() != null) {
                // The item keeps the instance the service returns, so the exchange saved at the
                // end points to the saved reading.
                item.setColetaNova(service.saveOrUpdate(item.getColetaNova()));
            }
        }
        Equipamento sub = troca.getAtivoSubComponente();
        BaseDAO daoRelacao = DAOResolver.get("RelacaoEquipamento");
        // Every relation where the sub-component is the child is removed, so afterwards it has at
        // most the one parent set below.
        List<RelacaoEquipamento> relacoes = CoreBdUtil.getInstance().getSession()
                .createQuery("from RelacaoEquipamento r where r.equipamentoFilho = :filho")
                .setParameter("filho", sub)
                .list();
        for (RelacaoEquipamento r : relacoes) {
            if (r.getEquipamentoPai() != null) {
                // Taking the relation out of the parent's list before deleting it keeps that
                // loaded list from still holding the deleted row.
                r.getEquipamentoPai().getAtivos().remove(r);
            }
            daoRelacao.delete(r);
        }
        // Without a destination the sub-component is left with no parent.
        if (troca.getAtivoDestino() != null) {
            RelacaoEquipamento nova = new RelacaoEquipamento();
            nova.setEquipamentoPai(troca.getAtivoDestino());
            nova.setEquipamentoFilho(sub);
            // The relation added to the destination's list is the one returned by the save, so the
            // list matches what was saved.
            nova = (RelacaoEquipamento) daoRelacao.saveOrUpdate(nova);
            troca.getAtivoDestino().getAtivos().add(nova);
        }
        // The saved sub-component replaces the one on the exchange before the exchange itself is
        // saved.
        troca.setAtivoSubComponente((Equipamento) DAOFactory.getInstance().getEquipamentoDAO().saveOrUpdate(sub));
        return (TrocaSubComponenteAtivo) DAOFactory.getInstance().getDAOTrocaSubComponenteAtivo().saveOrUpdate(troca);
    }
}
