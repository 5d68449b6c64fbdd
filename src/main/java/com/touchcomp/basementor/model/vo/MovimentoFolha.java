package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MOVIMENTO_FOLHA")
public class MovimentoFolha implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MOVIMENTO_FOLHA")
    @SequenceGenerator(name = "GEN_MOVIMENTO_FOLHA", sequenceName = "GEN_MOVIMENTO_FOLHA", allocationSize = 1)
    @Column(name = "ID_MOVIMENTO_FOLHA")
    private Long identificador;

    @Column(name = "BC_INSS13_SAL")
    private Double bcInss13Sal;

    @Column(name = "BC_INSS_FERIAS")
    private Double bcInssFerias;

    @Column(name = "BC_INSS_SALARIO")
    private Double bcInssSalario;

    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_ESTABELECIMENTO")
    private Estabelecimento estabelecimento;

    @Column(name = "FINALIZADO")
    private int finalizado;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MOVIMENTO_FOLHA")
    private List<ItemMovimentoFolha> itensMovimentoFolha = new ArrayList<>();

    @Column(name = "VR_SALARIO_LIQUIDO")
    private Double vrSalarioLiquido;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getBcInss13Sal() {
        return bcInss13Sal;
    }

    public void setBcInss13Sal(Double bcInss13Sal) {
        this.bcInss13Sal = bcInss13Sal;
    }

    public Double getBcInssFerias() {
        return bcInssFerias;
    }

    public void setBcInssFerias(Double bcInssFerias) {
        this.bcInssFerias = bcInssFerias;
    }

    public Double getBcInssSalario() {
        return bcInssSalario;
    }

    public void setBcInssSalario(Double bcInssSalario) {
        this.bcInssSalario = bcInssSalario;
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Estabelecimento getEstabelecimento() {
        return estabelecimento;
    }

    public void setEstabelecimento(Estabelecimento estabelecimento) {
        this.estabelecimento = estabelecimento;
    }

    public int getFinalizado() {
        return finalizado;
    }

    public void setFinalizado(int finalizado) {
        this.finalizado = finalizado;
    }

    public List<ItemMovimentoFolha> getItensMovimentoFolha() {
        return itensMovimentoFolha;
    }

    public void setItensMovimentoFolha(List<ItemMovimentoFolha> itensMovimentoFolha) {
        this.itensMovimentoFolha = itensMovimentoFolha;
    }

    public Double getVrSalarioLiquido() {
        return vrSalarioLiquido;
    }

    public void setVrSalarioLiquido(Double vrSalarioLiquido) {
        this.vrSalarioLiquido = vrSalarioLiquido;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MovimentoFolha)) {
            return false;
        }
        return identificador != null && identificador.equals(((MovimentoFolha) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
