/*
 * Sums the thirteenth-salary earnings paid to an employee in one year, with a single aggregate
 * query over the payroll movements.
 */
package mentorcore.service.impl.rh.apuracaovalordecimoterceiro;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.Colaborador;

import java.util.Date;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.tools.DateUtil;

/**
 * Amounts of the thirteenth salary already paid to an employee.
 */
public class UtilCalculoPagamentoDecimoTerceiro {

    /**
     * The advance of the thirteenth salary paid to the employee in the year: the earnings of the
     * thirteenth-salary payrolls paid that year, without the rounding events (previous and next
     * month) whose codes are given. It is discounted when the employee leaves.
     */
    public Double findValorDescontoAdiantamentoDecimoTerceiro(Colaborador colaborador, Object ano, Long codigoArredMesAnterior,
            Long codigoArredProxMes) {
        // ano may be any object whose text is a year, such as the Integer 2023 or the String
        // "2023". Any other text makes parseInt throw NumberFormatException.
        int year = Integer.parseInt(String.valueOf(ano));
        Date inicio = DateUtil.intToDate(year, 1, 1);
        Date fim = DateUtil.intToDate(year + 1, 1, 1);
        // The payment date is compared with >= inicio and < fim, so the end bound itself is
        // excluded. A null rounding code is replaced by 0 because comparing a column with SQL null
        // is never true, which would exclude every row.
        Double valor = CoreBdUtil.getInstance().getSession().createQuery(
                "select sum(i.valor) from MovimentoFolha m join m.itensMovimentoFolha i"
                + " join i.eventoColaborador ec join ec.tipoCalculoEvento tce join tce.evento e join tce.tipoCalculo tc"
                + " where m.colaborador = :colaborador and m.aberturaPeriodo.dataPagamento >= :inicio and m.aberturaPeriodo.dataPagamento < :fim"
                + " and tc.tipoFolha = :tipoFolha and e.tipoEvento = :provento"
                + " and e.codigo <> :arredAnterior and e.codigo <> :arredProximo", Double.class)
                .setParameter("colaborador", colaborador)
                .setParameter("inicio", inicio)
                .setParameter("fim", fim)
                .setParameter("tipoFolha", EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                .setParameter("provento", EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())
                .setParameter("arredAnterior", codigoArredMesAnterior != null ? codigoArredMesAnterior : 0L)
                .setParameter("arredProximo", codigoArredProxMes != null ? codigoArredProxMes : 0L)
                .uniqueResult();
        // A sum over no rows yields null, which is returned as 0.0.
        return valor != null ? valor : 0.0;
    }
}
