/*
 * Undoes a company INSS calculation. Each linked period opening has its payroll movements marked
 * as not finalized and the opening saved, after which the calculation itself is deleted. The
 * openings are processed before the delete, and any database error turns the whole call into a
 * false result.
 */
package com.touchcomp.basementorservice.service.impl.calculoinssempresa;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.CalculoInssAberturaPeriodo;
import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementorlogger.TLogger;

import mentor.dao.BaseDAO;
import mentorcore.exceptions.ExceptionDatabase;

/**
 * Operations on the company's INSS calculation of a payroll period.
 */
public class CalculoInssEmpresaService {

    private static final TLogger logger = TLogger.get(CalculoInssEmpresaService.class);

    /**
     * Reverses the calculation: the payroll movements of its period openings are reopened (not
     * finalized) and the calculation is deleted. False when it could not be done.
     */
    public Boolean estornaMovimentoFolha(CalculoInssEmpresa calculo) {
        // A calculation that was never persisted has nothing to reverse.
        if (calculo == null || calculo.getIdentificador() == null) {
            return false;
        }
        try {
            // One DAO is reused for every opening in the loop.
            BaseDAO daoAbertura = new BaseDAO(com.touchcomp.basementor.model.vo.AberturaPeriodo.class);
            for (CalculoInssAberturaPeriodo c : calculo.getAberturasPeriodo()) {
                // Links without an opening are skipped instead of failing.
                if (c.getAberturaPeriodo() == null) {
                    continue;
                }
                for (MovimentoFolha m : c.getAberturaPeriodo().getMovimentoFolha()) {
                    m.setFinalizado(EnumConstantsMentorSimNao.NAO.getValue());
                }
                // The opening is saved after all of its movements have been flagged.
                daoAbertura.saveOrUpdate(c.getAberturaPeriodo());
            }
            // The result is whatever the DAO delete reports.
            return new BaseDAO(CalculoInssEmpresa.class).delete(calculo);
        } catch (ExceptionDatabase ex) {
            logger.error("Erro ao estornar o calculo do INSS", ex);
            return false;
        }
    }
}
