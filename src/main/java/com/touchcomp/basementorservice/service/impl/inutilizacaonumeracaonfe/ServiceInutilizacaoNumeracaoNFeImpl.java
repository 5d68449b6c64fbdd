package com.touchcomp.basementorservice.service.impl.inutilizacaonumeracaonfe;

import com.touchcomp.basementor.model.vo.InutilizacaoNumeracaoNFe;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Voided NF-e number ranges.
 */
public class ServiceInutilizacaoNumeracaoNFeImpl {

    public InutilizacaoNumeracaoNFe saveOrUpdateOnly(InutilizacaoNumeracaoNFe vo) {
        session().saveOrUpdate(vo);
        session().flush();
        return vo;
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
