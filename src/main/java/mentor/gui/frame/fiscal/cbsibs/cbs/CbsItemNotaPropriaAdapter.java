/*
 * Maps the CBS view one to one onto ItemNotaPropriaCbs, naming the same property on both sides, so
 * the panel's getImpostoCBS writes into that own-invoice record.
 */
package mentor.gui.frame.fiscal.cbsibs.cbs;

import com.touchcomp.basementor.model.vo.ItemNotaPropriaCbs;

/**
 * CBS of an own-invoice item.
 */
public class CbsItemNotaPropriaAdapter implements CbsAdapter {

    /**
     * Never replaced after construction; all fourteen methods check it for null before each
     * access.
     */
    private final ItemNotaPropriaCbs vo;

    public CbsItemNotaPropriaAdapter(ItemNotaPropriaCbs vo) {
        this.vo = vo;
    }

    @Override
    public String getCst() {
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
        // A null classification from here makes the panel show the IBS classification instead.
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
    public Double getAliquota() {
        return vo != null ? vo.getAliquota() : null;
    }

    @Override
    public void setAliquota(Double aliquota) {
        if (vo != null) {
            vo.setAliquota(aliquota);
        }
    }

    @Override
    public Double getPercentualReducao() {
        // When loading, the panel shows only this CBS reduction; the IBS reductions stored with
        // the item are not displayed.
        return vo != null ? vo.getPercentualReducao() : null;
    }

    @Override
    public void setPercentualReducao(Double percentualReducao) {
        if (vo != null) {
            vo.setPercentualReducao(percentualReducao);
        }
    }

    @Override
    public Double getAliquotaEfetiva() {
        return vo != null ? vo.getAliquotaEfetiva() : null;
    }

    @Override
    public void setAliquotaEfetiva(Double aliquotaEfetiva) {
        // The panel computes this from the rate and the reduction, or takes a value typed by hand
        // after editAction.
        if (vo != null) {
            vo.setAliquotaEfetiva(aliquotaEfetiva);
        }
    }

    @Override
    public Double getValor() {
        return vo != null ? vo.getValor() : null;
    }

    @Override
    public void setValor(Double valor) {
        if (vo != null) {
            vo.setValor(valor);
        }
    }
}
