/*
 * Answers questions about one employee's dependants. build stores the employee and returns the
 * helper; each list method then loads that employee's dependants from the database and filters
 * them by a date. Both filters require the dependant to be born by the date, and the family
 * allowance filter also requires an age under the limit. All state lives in one field, so build
 * must be called before the queries, and a shared instance answers for whichever employee was
 * built last.
 */
package com.touchcomp.basementor.helper.impl.colaborador;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ColaboradorDependente;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Questions about one employee: build(colaborador) selects it, the other methods answer for it.
 */
public class HelperColaborador {

    /** Age limit (exclusive) of a child for the family allowance (salario-familia). */
    private static final int IDADE_LIMITE_SAL_FAMILIA = 14;

    /**
     * Null until build is called; a null employee, or one without an identifier, makes both lists
     * empty.
     */
    private Colaborador colaborador;

    public HelperColaborador build(Colaborador colaborador) {
        this.colaborador = colaborador;
        return this;
    }

    /**
     * Dependants that reduce the income tax (IRRF) base on the given date: flagged for IRRF and
     * already born then.
     */
    public List<ColaboradorDependente> getDependentesIRRF(Date data) {
        List<ColaboradorDependente> ret = new ArrayList<>();
        for (ColaboradorDependente d : getDependentes()) {
            // The IRRF flag must equal 1; a null flag or any other number excludes the dependant.
            if (d.getDependenteIrrf() != null && d.getDependenteIrrf() == 1 && nascidoAte(d, data)) {
                ret.add(d);
            }
        }
        return ret;
    }

    /**
     * Dependants that give the family allowance on the given date: flagged for it, born and under
     * 14 years old then.
     */
    public List<ColaboradorDependente> getDependentesSalFam(Date data) {
        List<ColaboradorDependente> ret = new ArrayList<>();
        for (ColaboradorDependente d : getDependentes()) {
            // A missing birth date passes both the born check and the age check, so such a
            // dependant is included. On the fourteenth birthday the age is 14, which is not under
            // 14, so the dependant drops out; the day before, the age is 13 and the dependant is
            // kept.
            if (d.getDependenteSalFamilia() != null && d.getDependenteSalFamilia() == 1 && nascidoAte(d, data)
                    && (d.getDataNascimento() == null || idade(d.getDataNascimento(), data) < IDADE_LIMITE_SAL_FAMILIA)) {
                ret.add(d);
            }
        }
        return ret;
    }

    private List<ColaboradorDependente> getDependentes() {
        // Returns an empty list without running any query.
        if (colaborador == null || colaborador.getIdentificador() == null) {
            return new ArrayList<>();
        }
        // Queries through the shared core session, matching dependants by their employee entity.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from ColaboradorDependente d where d.colaborador = :colaborador", ColaboradorDependente.class)
                .setParameter("colaborador", colaborador)
                .getResultList();
    }

    private static boolean nascidoAte(ColaboradorDependente d, Date data) {
        // A birth on the date itself counts as born, since only a birth date after the date
        // excludes. A null date or a null birth date also passes.
        return data == null || d.getDataNascimento() == null || !d.getDataNascimento().after(data);
    }

    private static int idade(Date nascimento, Date data) {
        Calendar n = Calendar.getInstance();
        n.setTime(nascimento);
        Calendar d = Calendar.getInstance();
        // A null date means today.
        d.setTime(data != null ? data : new Date());
        int anos = d.get(Calendar.YEAR) - n.get(Calendar.YEAR);
        // Takes one year off when the birth day of the year has not yet been reached. For example,
        // born on day 200, on day 150 of the year ten years later the age is 9.
        if (d.get(Calendar.DAY_OF_YEAR) < n.get(Calendar.DAY_OF_YEAR)) {
            anos--;
        }
        return anos;
    }
}
