/*
 * Answers parent/child questions about an asset with HQL on the shared session. The parent lookup
 * reads the RelacaoEquipamento link in which the asset is the child, and the exchange check counts
 * TrocaSubComponenteAtivo rows that name it as sub-component. A null or unsaved asset (no
 * identifier) short-circuits to null or false without touching the database.
 */
package mentor.utilities.equipamento;

import com.touchcomp.basementor.model.vo.Equipamento;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Parent/child relations of assets (RelacaoEquipamento) and their sub-component exchanges.
 */
public class EquipamentoUtilities {

    /** True when the asset is the child (sub-component) of another asset. */
    public static Boolean equipamentoTemPai(Equipamento equipamento) throws ExceptionService {
        // Delegates to the parent lookup, so a null or unsaved asset yields false.
        return findEquipamentoPai(equipamento) != null;
    }

    /** The asset that holds this one as a sub-component, or null. */
    public static Equipamento findEquipamentoPai(Equipamento equipamento) throws ExceptionService {
        if (equipamento == null || equipamento.getIdentificador() == null) {
            return null;
        }
        // Only the first match is read and the query has no ordering, so if an asset is linked as
        // child under several parents, which parent comes back is not fixed.
        List list = CoreBdUtil.getInstance().getSession()
                .createQuery("select r.equipamentoPai from RelacaoEquipamento r where r.equipamentoFilho = :filho")
                .setParameter("filho", equipamento)
                .setMaxResults(1)
                .list();
        return list.isEmpty() ? null : (Equipamento) list.get(0);
    }

    /** True when the asset already was the sub-component of a sub-component exchange. */
    public static boolean equipamentoPossuiTrocaSubComponente(Equipamento equipamento) throws ExceptionService {
        if (equipamento == null || equipamento.getIdentificador() == null) {
            return false;
        }
        Number n = (Number) CoreBdUtil.getInstance().getSession()
                .createQuery("select count(t) from TrocaSubComponenteAtivo t where t.ativoSubComponente = :ativo")
                .setParameter("ativo", equipamento)
                .uniqueResult();
        // The count is read through Number rather than a fixed boxed type, and a null result
        // counts as zero.
        return n != null && n.longValue() > 0;
    }
}
