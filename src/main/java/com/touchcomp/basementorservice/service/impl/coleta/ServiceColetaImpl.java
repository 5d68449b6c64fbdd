/*
 * Saves control-point readings of assets, numbering each new reading and carrying its accumulated
 * value forward. Before saving, prepare links a new reading to its previous one, taken from the
 * database or from earlier new readings in the same batch. From that previous reading it derives
 * the sequence number and the accumulated value. Readings that already have an id only get a
 * registration date.
 */
package com.touchcomp.basementorservice.service.impl.coleta;

import com.touchcomp.basementor.model.vo.Coleta;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.TipoPontoControle;
import com.touchcomp.basementor.model.vo.ViradaTrocaMedidor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import mentor.dao.DAOFactory;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;

/**
 * Readings (Coleta) of the assets' control points: the previous reading of an asset/type and the
 * saving of new readings with their sequence number and accumulated value.
 */
public class ServiceColetaImpl {

    /**
     * The latest reading of the asset for the control point type (by reading time, then by id), or
     * null when the asset has none.
     */
    public Coleta findColetaAnterior(Equipamento ativo, TipoPontoControle tipoPontoControle) {
        if (ativo == null || ativo.getIdentificador() == null || tipoPontoControle == null) {
            return null;
        }
        // Only one row is fetched. Ties on reading time are broken by the higher id.
        List list = CoreBdUtil.getInstance().getSession()
                .createQuery("from Coleta c where c.ativo = :ativo and c.tipoPontoControle = :tipo"
                        + " order by c.dataHoraColeta desc, c.identificador desc")
                .setParameter("ativo", ativo)
                .setParameter("tipo", tipoPontoControle)
                .setMaxResults(1)
                .list();
        return list.isEmpty() ? null : (Coleta) list.get(0);
    }

    public Coleta saveOrUpdate(Coleta coleta) throws ExceptionDatabase {
        prepare(coleta);
        return (Coleta) DAOFactory.getInstance().getDAOColeta().saveOrUpdate(coleta);
    }

    /** Saves all readings in one transaction and returns the persistent ones, in the same order. */
    public List<Coleta> saveOrUpdate(List<Coleta> coletas) throws ExceptionDatabase {
        List<Coleta> novas = new ArrayList<>();
        for (Coleta c : coletas) {
            // A batch may hold several new readings of the same asset and type. Each one is
            // chained to the last such reading earlier in the batch, since those are not yet in
            // the database.
            Coleta ultimaNova = c.getIdentificador() == null ? findUltimaNova(novas, c) : null;
            if (ultimaNova != null) {
                c.setColetaAnterior(ultimaNova);
                // The number is cleared so prepare recomputes it from the in-batch predecessor.
                // For example, a predecessor numbered 7 makes this reading 8.
                c.setNumeroColeta(null);
            }
            prepare(c);
            if (c.getIdentificador() == null) {
                // Only new readings can serve as predecessors for later ones in the list.
                novas.add(c);
            }
        }
        // The result is a new list built from what the DAO returns.
        return new ArrayList<>(DAOFactory.getInstance().getDAOColeta().saveOrUpdateCollection(coletas));
    }

    private Coleta findUltimaNova(List<Coleta> novas, Coleta coleta) {
        // The search runs backwards so the most recent matching new reading wins.
        for (int i = novas.size() - 1; i >= 0; i--) {
            Coleta n = novas.get(i);
            // The asset is compared by identifier and the control point type by equals. A reading
            // without an asset never matches.
            if (n.getAtivo() != null && coleta.getAtivo() != null
                    && Objects.equals(n.getAtivo().getIdentificador(), coleta.getAtivo().getIdentificador())
                    && Objects.equals(n.getTipoPontoControle(), coleta.getTipoPontoControle())) {
                return n;
            }
        }
        return null;
    }

    public ViradaTrocaMedidor saveOrUpdate(ViradaTrocaMedidor viradaTrocaMedidor) throws ExceptionDatabase {
        return (ViradaTrocaMedidor) DAOFactory.getInstance().getDAOViradaTrocaMedidor().saveOrUpdate(viradaTrocaMedidor);
    }

    /**
     * Completes a new reading: its previous reading (when not given), the next sequence number of
     * the asset/type and, when not given, the accumulated value (this reading minus the previous
     * one plus the previous total).
     */
    private void prepare(Coleta coleta) {
        // The registration date is filled for both new and existing readings.
        if (coleta.getDataCadastro() == null) {
            coleta.setDataCadastro(new Date());
        }
        // Readings that already exist keep their number, predecessor and accumulated value.
        if (coleta.getIdentificador() != null) {
            return;
        }
        if (coleta.getColetaAnterior() == null) {
            coleta.setColetaAnterior(findColetaAnterior(coleta.getAtivo(), coleta.getTipoPontoControle()));
        }
        Coleta anterior = coleta.getColetaAnterior();
        if (coleta.getNumeroColeta() == null) {
            coleta.setNumeroColeta(anterior != null && anterior.getNumeroColeta() != null ? anterior.getNumeroColeta() + 1 : 1);
        }
        if (coleta.getValorAcumulado() == null) {
            // The reading is truncated to an int, and a missing value counts as 0.
            int valor = coleta.getValorColeta() != null ? coleta.getValorColeta().intValue() : 0;
            if (anterior != null && anterior.getValorColeta() != null) {
                int acumulado = anterior.getValorAcumulado() != null ? anterior.getValorAcumulado() : 0;
                // The accumulated value is the difference from the previous reading added to the
                // previous total. For example, a previous reading of 1200 with total 300 and a new
                // reading of 1250 gives 50 + 300 = 350.
                coleta.setValorAcumulado(valor - anterior.getValorColeta().intValue() + acumulado);
            } else {
                // A first reading, or one whose predecessor has no value, starts the total at 0.
                coleta.setValorAcumulado(0);
            }
        }
    }
}
