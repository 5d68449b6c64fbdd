/*
 * Saves a payroll period opening through a BaseDAO bound to AberturaPeriodo and returns what the
 * DAO gives back.
 */
package com.touchcomp.basementorservice.service.impl.aberturaperiodo;

import com.touchcomp.basementor.model.vo.AberturaPeriodo;

import mentor.dao.BaseDAO;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;

/**
 * Saves the payroll period openings with their payroll movements.
 */
public class ServiceAberturaPeriodoImpl {

    private final BaseDAO dao = new BaseDAO(AberturaPeriodo.class);

    public AberturaPeriodo saveOrUpdate(AberturaPeriodo aberturaPeriodo) {
        try {
            return (AberturaPeriodo) dao.saveOrUpdate(aberturaPeriodo);
        } catch (ExceptionDatabase ex) {
            // The database error becomes a service error that keeps the message and the cause.
            throw new ExceptionService("Erro ao salvar a abertura de periodo: " + ex.getMessage(), ex);
        }
    }
}
