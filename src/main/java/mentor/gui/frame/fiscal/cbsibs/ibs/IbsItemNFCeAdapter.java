/*
 * Forwards each IbsAdapter property to the like-named NFCeItemIbs property of the one record given
 * at construction, checking for a null record on every call. The panel thereby fills the NFC-e
 * item's IBS in place.
 */
package mentor.gui.frame.fiscal.cbsibs.ibs;

import com.touchcomp.basementor.model.vo.NFCeItemIbs;

/**
 * IBS of an NFC-e item.
 */
public class IbsItemNFCeAdapter implements IbsAdapter {

    /**
     * Final: the adapter stays bound to one NFC-e IBS record, and a different item needs a new
     * adapter.
     */
    private final NFCeItemIbs vo;

    public IbsItemNFCeAdapter(NFCeItemIbs vo) {
        this.vo = vo;
    }

    @Override
    public String getCst() {
        // Consulted by the panel only when the CBS side answers null for the CST.
        return vo != null ? vo.getCst() : null;
    }

    @Override
    public void setCst(String cst) {
        if (vo != null) {
            vo.setCst(cst);
        }
    }

    @Override
    public String getClassificacaoTributaria() {
        return vo != null ? vo.getClassificacaoTributaria() : null;
    }

    @Override
    public void setClassificacaoTributaria(String classificacaoTributaria) {
        if (vo != null) {
            vo.setClassificacaoTributaria(classificacaoTributaria);
        }
    }

    @Override
    public Double getBaseCalculo() {
        return vo != null ? vo.getBaseCalculo() : null;
    }

    @Override
    public void setBaseCalculo(Double baseCalculo) {
        if (vo != null) {
            vo.setBaseCalculo(baseCalculo);
        }
    }

    @Override
    public Double getAliquotaUf() {
        // Rate of the state part, as shown in the panel's Alíquota UF field.
        return vo != null ? vo.getAliquotaUf() : null;
    }

    @Override
    public void setAliquotaUf(Double aliquotaUf) {
        if (vo != null) {
            vo.setAliquotaUf(aliquotaUf);
        }
    }

    @Override
    public Double getPercentualReducaoUf() {
        // Never displayed by the panel, which shows only the CBS reduction; this reduction is only
        // written on read-back.
        return vo != null ? vo.getPercentualReducaoUf() : null;
    }

    @Override
    public void setPercentualReducaoUf(Double percentualReducaoUf) {
        if (vo != null) {
            vo.setPercentualReducaoUf(percentualReducaoUf);
        }
    }

    @Override
    public Double getValorUf() {
        return vo != null ? vo.getValorUf() : null;
    }

    @Override
    public void setValorUf(Double valorUf) {
        if (vo != null) {
            vo.setValorUf(valorUf);
        }
    }

    @Override
    public Double getAliquotaMunicipal() {
        return vo != null ? vo.getAliquotaMunicipal() : null;
    }

    @Override
    public void setAliquotaMunicipal(Double aliquotaMunicipal) {
        if (vo != null) {
            vo.setAliquotaMunicipal(aliquotaMunicipal);
        }
    }

    @Override
    public Double getPercentualReducaoMunicipal() {
        // Receives the same reduction as the UF part, since the panel has one reduction field.
        return vo != null ? vo.getPercentualReducaoMunicipal() : null;
    }

    @Override
    public void setPercentualReducaoMunicipal(Double percentualReducaoMunicipal) {
        if (vo != null) {
            vo.setPercentualReducaoMunicipal(percentualReducaoMunicipal);
        }
    }

    @Override
    public Double getValorMunicipal() {
        // Rounded to cents by the panel's calculation, independently of the UF value.
        return vo != null ? vo.getValorMunicipal() : null;
    }

    @Override
    public void setValorMunicipal(Double valorMunicipal) {
        if (vo != null) {
            vo.setValorMunicipal(valorMunicipal);
        }
    }

    @Override
    public Double getValor() {
        // The total IBS; after a calculation it equals getValorUf plus getValorMunicipal exactly,
        // both already rounded.
        return vo != null ? vo.getValor() : null;
    }

    @Override
    public void setValor(Double valor) {
        if (vo != null) {
            vo.setValor(valor);
        }
    }
}
