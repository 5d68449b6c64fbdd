/*
 * Reads the toll voucher card recharges, mainly to fetch the newest one for a vehicle set.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.ConjuntoTransportador;
import com.touchcomp.basementor.model.vo.RecargaCartaoValePed;

import java.util.List;

/**
 * DAO of RecargaCartaoValePed.
 */
public class RecargaCartaoValePedDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return RecargaCartaoValePed.class;
    }

    /** The last toll voucher recharge made for the vehicle set, or null. */
    public RecargaCartaoValePed findRecargaValePedagio(ConjuntoTransportador conjunto) {
        // The newest recharge is taken to be the one with the highest identificador, and
        // setMaxResults(1) fetches a single row. A set with no recharge gives an empty list and
        // therefore null.
        List<RecargaCartaoValePed> list = getSession().createQuery("from RecargaCartaoValePed r"
                + " where r.conjuntoTransportador = :conjunto order by r.identificador desc", RecargaCartaoValePed.class)
                .setParameter("conjunto", conjunto).setMaxResults(1).list();
        return list.isEmpty() ? null : list.get(0);
    }
}
